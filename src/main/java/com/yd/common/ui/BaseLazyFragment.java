/*
 * Base class for the ViewPager tabs. onCreateView inflates the subclass layout, binds its
 * ButterKnife fields, and then runs initView, initData and initEvent in that order, so each of
 * these can already use the bound views. setUserVisibleHint and onResume together decide when
 * onUserVisible fires. Post sends a request through HttpUtil and hands the reply to onSuccess,
 * which subclasses override and branch on by url.
 */
package com.yd.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.yd.common.utils.HttpUtil;
import com.yd.stub.AdBanner;
import com.yd.ymyd.R;

/**
 * A tab of a ViewPager. onUserVisible runs each time the tab is shown: the first time, on every
 * switch back to it, and when its activity resumes while it is shown.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * Set in onCreateView. unbind in onDestroyView sets the bound fields back to null.
     */
    private Unbinder unbinder;

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initEvent() {
    }

    public void onUserVisible() {
    }

    public void onSuccess(String url, Object response) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first resume, onResume makes the call.
        if (isVisibleToUser && isResumed()) {
            onUserVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void Post(String url, Object param, Class<?> cls) {
        // The reply arrives on the main thread with the same url string passed here, so subclasses
        // must match it exactly. A failed or unparsable reply never reaches onSuccess.
        HttpUtil.post(getActivity(), url, param, cls, this::onSuccess);
    }

    protected void GlideCircle(String url, ImageView imageView) {
        // The avatar drawable shows until the url has loaded. Glide.with(this) ties the request to
        // this fragment's lifecycle.
        Glide.with(this).load(url).placeholder(R.drawable.ic_avatar).into(imageView);
    }

    protected void ToastInfo(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void adShowBanner(String id, FrameLayout container) {
        AdBanner.show(id, container);
    }
}
