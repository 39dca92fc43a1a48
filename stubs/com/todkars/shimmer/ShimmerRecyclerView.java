// Stand-in for ShimmerRecyclerView: a RecyclerView that shows plain placeholder rows (no animation) while the shimmer is on; see README.
package com.todkars.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ShimmerRecyclerView extends RecyclerView {

    /** Gives the placeholder layout for a position; layoutManagerType is 0 linear, 1 grid, 2 staggered grid. */
    public interface ItemViewType {
        int getItemViewType(int layoutManagerType, int position);
    }

    private static final int PLACEHOLDER_COUNT = 10;

    private boolean shimmerShowing;
    private Adapter<?> actualAdapter;
    private ItemViewType itemViewType;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemViewType(ItemViewType itemViewType) {
        this.itemViewType = itemViewType;
    }

    public boolean isShimmerShowing() {
        return shimmerShowing;
    }

    public void showShimmer() {
        if (shimmerShowing) return;
        actualAdapter = getAdapter();
        shimmerShowing = true;
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmer() {
        if (!shimmerShowing) return;
        shimmerShowing = false;
        super.setAdapter(actualAdapter);
        actualAdapter = null;
    }

    /** While the shimmer is on, the adapter is kept and shown when the shimmer is hidden. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (shimmerShowing) actualAdapter = adapter;
        else super.setAdapter(adapter);
    }

    private int layoutManagerType() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) return 1;
        return layoutManager instanceof StaggeredGridLayoutManager ? 2 : 0;
    }

    private class PlaceholderAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }

        @Override
        public int getItemViewType(int position) {
            return itemViewType == null ? 0 : itemViewType.getItemViewType(layoutManagerType(), position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType != 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            } else {
                view = new View(parent.getContext());
                int height = (int) (64 * parent.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            return new ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }
    }
}
