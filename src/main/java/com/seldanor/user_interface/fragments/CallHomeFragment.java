/*
 * Inflates a page and binds its RecyclerView, but sets no adapter, layout manager or data, so the
 * list shows nothing.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.user_interface.BaseFragment;

/**
 * Call list page that no pager shows yet. It only inflates its list, reusing fragment_home.
 */
public class CallHomeFragment extends BaseFragment {

    @BindView(R.id.rcv)
    RecyclerView rcv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Looks rcv up inside this inflated view, so rcv is null until this line runs.
        ButterKnife.bind(this, view);
        return view;
    }
}
