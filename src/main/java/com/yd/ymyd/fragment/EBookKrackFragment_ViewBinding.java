/*
 * Wires an EBookKrackFragment to its layout through ButterKnife. The constructor finds each
 * required view in the source hierarchy and stores it in the matching fragment field. It attaches
 * a debounced click listener to seven views, and every one of them forwards to the fragment's
 * onViewClicked. Views with listeners are also kept in this object's own fields, because unbind
 * needs them to detach those listeners. Construction is marked for the UI thread, and unbind may
 * run only once.
 */
package com.yd.ymyd.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.ymyd.R;

public class EBookKrackFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EBookKrackFragment target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can remove it; viewBack and
   * viewCover are the only references to their views, since the fragment has no field for them.
   */
  private View viewContinue;

  private View viewEdit;

  private View viewSearch;

  private View viewCancel;

  private View viewDelete;

  private View viewBack;

  private View viewCover;

  @UiThread
  public EBookKrackFragment_ViewBinding(final EBookKrackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error, so a layout that drops or
    // retypes a view fails here at bind time.
    target.mBookRv = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_book_rv, "field 'mBookRv'", RecyclerView.class);
    target.ftEbookkrackIvCover = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_iv_cover, "field 'ftEbookkrackIvCover'", ImageView.class);
    target.ftEbookkrackNameTv = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_name_tv, "field 'ftEbookkrackNameTv'", TextView.class);
    target.ftEbookkrackTvStatus = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_tv_status, "field 'ftEbookkrackTvStatus'", TextView.class);
    target.ftEbookkrackTvProgress = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_tv_progress, "field 'ftEbookkrackTvProgress'", TextView.class);
    // A view with both a field and a click handler is looked up once as a plain View, then cast,
    // so the same reference goes into the fragment and into viewContinue.
    view = Utils.findRequiredView(source, R.id.ft_ebookkrack_tv_continue, "field 'ftEbookkrackTvContinue' and method 'onViewClicked'");
    target.ftEbookkrackTvContinue = Utils.castView(view, R.id.ft_ebookkrack_tv_continue, "field 'ftEbookkrackTvContinue'", TextView.class);
    viewContinue = view;
    // After one click, DebouncingOnClickListener drops clicks on any debounced view until the main
    // thread re-enables them, so a fast double tap reaches onViewClicked once; all seven listeners
    // pass on only the clicked view, so that view is what tells the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftEbookkrackTvIntro = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_tv_intro, "field 'ftEbookkrackTvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_ebookkrack_iv_edit, "field 'ftEbookkrackIvEdit' and method 'onViewClicked'");
    target.ftEbookkrackIvEdit = Utils.castView(view, R.id.ft_ebookkrack_iv_edit, "field 'ftEbookkrackIvEdit'", ImageView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookkrack_iv_search, "field 'ftEbookkrackIvSearch' and method 'onViewClicked'");
    target.ftEbookkrackIvSearch = Utils.castView(view, R.id.ft_ebookkrack_iv_search, "field 'ftEbookkrackIvSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftEbookkrackIvVip = Utils.findRequiredViewAsType(source, R.id.ft_ebookkrack_iv_vip, "field 'ftEbookkrackIvVip'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The back and cover views have no fragment field and are found only to receive a listener, so
    // the error description names just the method.
    view = Utils.findRequiredView(source, R.id.ft_ebookkrack_iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookkrack_cv_cover, "method 'onViewClicked'");
    viewCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor, and CallSuper requires any override to call it. After it runs, the
   * fragment's bound fields are null and the seven views no longer send clicks to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    EBookKrackFragment target = this.target;
    // Copying target to a local and clearing the field first makes any later call throw here
    // instead of running again on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookRv = null;
    target.ftEbookkrackIvCover = null;
    target.ftEbookkrackNameTv = null;
    target.ftEbookkrackTvStatus = null;
    target.ftEbookkrackTvProgress = null;
    target.ftEbookkrackTvContinue = null;
    target.ftEbookkrackTvIntro = null;
    target.ftEbookkrackIvEdit = null;
    target.ftEbookkrackIvSearch = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.ftEbookkrackIvVip = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivBack = null;
    target.rlTop = null;

    // Each listener is removed before its reference is dropped, because after the null assignment
    // there would be no way left to reach that view.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCover.setOnClickListener(null);
    viewCover = null;
  }
}
