package androidx.navigation.common;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int action = 2130968578;
        public static int argType = 2130968637;
        public static int destination = 2130968964;
        public static int enterAnim = 2130969018;
        public static int exitAnim = 2130969029;
        public static int launchSingleTop = 2130969216;
        public static int mimeType = 2130969382;
        public static int nullable = 2130969451;
        public static int popEnterAnim = 2130969495;
        public static int popExitAnim = 2130969496;
        public static int popUpTo = 2130969497;
        public static int popUpToInclusive = 2130969498;
        public static int popUpToSaveState = 2130969499;
        public static int restoreState = 2130969555;
        public static int route = 2130969561;
        public static int startDestination = 2130969690;
        public static int uri = 2130969913;
    }

    public static final class styleable {
        private styleable() {}

        public static int NavAction_android_id;

        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int NavArgument_android_name;

        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int NavDeepLink_android_autoVerify;

        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int NavGraphNavigator_startDestination;

        public static int Navigator_android_id = 1;
        public static int Navigator_android_label;

        public static int Navigator_route = 2;
        public static int[] NavAction = {
                android.R.attr.id,
                R.attr.destination,
                R.attr.enterAnim,
                R.attr.exitAnim,
                R.attr.launchSingleTop,
                R.attr.popEnterAnim,
                R.attr.popExitAnim,
                R.attr.popUpTo,
                R.attr.popUpToInclusive,
                R.attr.popUpToSaveState,
                R.attr.restoreState
        };
        public static int[] NavArgument = {
                android.R.attr.name,
                android.R.attr.defaultValue,
                R.attr.argType,
                R.attr.nullable
        };
        public static int[] NavDeepLink = {
                android.R.attr.autoVerify,
                R.attr.action,
                R.attr.mimeType,
                R.attr.uri
        };
        public static int[] NavGraphNavigator = {
                R.attr.startDestination
        };
        public static int[] Navigator = {
                android.R.attr.label,
                android.R.attr.id,
                R.attr.route
        };
    }
}
