package com.cymenix.android.readmore;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int readLessFontFamily = 0x7f0403b8;

    public static int readLessText = 0x7f0403b9;

    public static int readLessTextAppearance = 0x7f0403ba;

    public static int readLessTextColor = 0x7f0403bb;

    public static int readLessTextSize = 0x7f0403bc;

    public static int readLessTextStyle = 0x7f0403bd;

    public static int readLessTextUnderline = 0x7f0403be;

    public static int readLessTextViewStyle = 0x7f0403bf;

    public static int readLessTypeface = 0x7f0403c0;

    public static int readMoreFontFamily = 0x7f0403c1;

    public static int readMoreMaxLines = 0x7f0403c2;

    public static int readMoreOverflow = 0x7f0403c3;

    public static int readMoreText = 0x7f0403c4;

    public static int readMoreTextAppearance = 0x7f0403c5;

    public static int readMoreTextColor = 0x7f0403c6;

    public static int readMoreTextSize = 0x7f0403c7;

    public static int readMoreTextStyle = 0x7f0403c8;

    public static int readMoreTextUnderline = 0x7f0403c9;

    public static int readMoreTextViewStyle = 0x7f0403ca;

    public static int readMoreToggleArea = 0x7f0403cb;

    public static int readMoreTypeface = 0x7f0403cc;

    private attr() {
    }
  }

  public static final class id {
    public static int monospace = 0x7f0a02f3;

    public static int normal = 0x7f0a037b;

    public static int sans = 0x7f0a042b;

    public static int serif = 0x7f0a046c;

    private id() {
    }
  }

  public static final class styleable {
    public static int ReadMoreTextView_readLessFontFamily = 0;

    public static int ReadMoreTextView_readLessText = 1;

    public static int ReadMoreTextView_readLessTextAppearance = 2;

    public static int ReadMoreTextView_readLessTextColor = 3;

    public static int ReadMoreTextView_readLessTextSize = 4;

    public static int ReadMoreTextView_readLessTextStyle = 5;

    public static int ReadMoreTextView_readLessTextUnderline = 6;

    public static int ReadMoreTextView_readLessTypeface = 7;

    public static int ReadMoreTextView_readMoreFontFamily = 8;

    public static int ReadMoreTextView_readMoreMaxLines = 9;

    public static int ReadMoreTextView_readMoreOverflow = 10;

    public static int ReadMoreTextView_readMoreText = 11;

    public static int ReadMoreTextView_readMoreTextAppearance = 12;

    public static int ReadMoreTextView_readMoreTextColor = 13;

    public static int ReadMoreTextView_readMoreTextSize = 14;

    public static int ReadMoreTextView_readMoreTextStyle = 15;

    public static int ReadMoreTextView_readMoreTextUnderline = 16;

    public static int ReadMoreTextView_readMoreToggleArea = 17;

    public static int ReadMoreTextView_readMoreTypeface = 18;

    public static int[] ReadMoreTextView = new int[] {
      0x7f0403b8,
      0x7f0403b9,
      0x7f0403ba,
      0x7f0403bb,
      0x7f0403bc,
      0x7f0403bd,
      0x7f0403be,
      0x7f0403c0,
      0x7f0403c1,
      0x7f0403c2,
      0x7f0403c3,
      0x7f0403c4,
      0x7f0403c5,
      0x7f0403c6,
      0x7f0403c7,
      0x7f0403c8,
      0x7f0403c9,
      0x7f0403cb,
      0x7f0403cc
    };

    private styleable() {
    }
  }
}
