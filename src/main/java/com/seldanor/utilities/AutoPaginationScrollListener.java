package com.seldanor.utilities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seldanor.user_interface.adapters.recycler_adapters.BaseRecyclerViewAdapter;

/**
 * Calls requestNewPage while the list is scrolled down near its end. It keeps no loading state:
 * callers skip requests while one is in flight or when the server has no next page.
 */
public class AutoPaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows before the end the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 3;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        // An empty BaseRecyclerViewAdapter shows placeholder rows, which are not a page.
        int itemCount = adapter instanceof BaseRecyclerViewAdapter
                ? ((BaseRecyclerViewAdapter<?>) adapter).getmArrayList().size()
                : adapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (itemCount > 0 && lastVisible >= itemCount - 1 - VISIBLE_THRESHOLD) {
            requestNewPage();
        }
    }

    protected void requestNewPage() {
    }
}
