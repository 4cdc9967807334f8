/*
 * Base for fragments whose layout comes from a resource id: onCreateView inflates that id, and
 * onViewCreated then calls initWidget followed by initData with the saved state. Subclasses
 * override these two empty hooks and do not need the lifecycle methods.
 */
package com.elrenex.colour.ad.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that inflates getContentId(), then sets up its views and data once the view exists
 * (after a subclass's onCreateView has bound it).
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getContentId();

    protected void initWidget(Bundle bundle) {
    }

    protected void initData(Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(getContentId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(savedInstanceState);
        initData(savedInstanceState);
    }
}
