/*
 * Connects an EBookMineFragment to its inflated layout through ButterKnife. It fills the fields
 * marked @BindView in that class and routes clicks on the eight views in its @OnClick list to
 * onViewClicked. All lookups run in the constructor, so a missing or wrongly typed view fails at
 * bind time. unbind reverses this: it nulls those fields and detaches each listener through the
 * view references kept here.
 */
package com.yd.ymyd.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.ymyd.R;

public class EBookMineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means this binding has already been released.
   */
  private EBookMineFragment target;

  /**
   * One field per clickable view, kept so unbind can detach its listener; viewTvWdsp is the only
   * reference to the ft_ebookmine_tv_wdsp view, because the fragment has no field for it.
   */
  private View viewCivHeader;

  private View viewTvName;

  private View viewTvWdxz;

  private View viewTvWdbj;

  private View viewTvXfjl;

  private View viewTvGmds;

  private View viewTvRight;

  private View viewTvWdsp;

  @UiThread
  public EBookMineFragment_ViewBinding(final EBookMineFragment target, View source) {
    this.target = target;

    View view;
    target.ftEbookmineLlEr = Utils.findRequiredViewAsType(source, R.id.ft_ebookmine_ll_er, "field 'ftEbookmineLlEr'", LinearLayout.class);
    // ftEbookmineView and view are declared as plain View in the fragment, so no type is checked
    // for them.
    target.ftEbookmineView = Utils.findRequiredView(source, R.id.ft_ebookmine_view, "field 'ftEbookmineView'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ftEbookmineLlSan = Utils.findRequiredViewAsType(source, R.id.ft_ebookmine_ll_san, "field 'ftEbookmineLlSan'", LinearLayout.class);
    // The header is looked up once, cast to CircleImageView for mCivHeader, and that same
    // reference gets the listener; castView throws if the layout holds a different type under this
    // id.
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_civ_header, "field 'mCivHeader' and method 'onViewClicked'");
    target.mCivHeader = Utils.castView(view, R.id.ft_ebookmine_civ_header, "field 'mCivHeader'", CircleImageView.class);
    viewCivHeader = view;
    // Each debounced listener forwards the clicked view, and the fragment's switch dispatches on
    // that view's id; while one click is being handled, clicks on any debounced view are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.ft_ebookmine_tv_name, "field 'mTvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_tv_wdxz, "field 'mTvWdxz' and method 'onViewClicked'");
    target.mTvWdxz = Utils.castView(view, R.id.ft_ebookmine_tv_wdxz, "field 'mTvWdxz'", TextView.class);
    viewTvWdxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_tv_wdbj, "field 'mTvWdbj' and method 'onViewClicked'");
    target.mTvWdbj = Utils.castView(view, R.id.ft_ebookmine_tv_wdbj, "field 'mTvWdbj'", TextView.class);
    viewTvWdbj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_tv_xfjl, "field 'mTvXfjl' and method 'onViewClicked'");
    target.mTvXfjl = Utils.castView(view, R.id.ft_ebookmine_tv_xfjl, "field 'mTvXfjl'", TextView.class);
    viewTvXfjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_tv_gmds, "field 'mTvGmds' and method 'onViewClicked'");
    target.mTvGmds = Utils.castView(view, R.id.ft_ebookmine_tv_gmds, "field 'mTvGmds'", TextView.class);
    viewTvGmds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, ivBack and flAd are only stored; the fragment's initView sets the title, hides
    // ivBack and puts the banner into flAd.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    // Bound only for its click, so the description names the method alone; without this listener
    // the fragment's ft_ebookmine_tv_wdsp case would never run.
    view = Utils.findRequiredView(source, R.id.ft_ebookmine_tv_wdsp, "method 'onViewClicked'");
    viewTvWdsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that reads these fields gets null instead of the old views.
    target.ftEbookmineLlEr = null;
    target.ftEbookmineView = null;
    target.view = null;
    target.ftEbookmineLlSan = null;
    target.mCivHeader = null;
    target.mTvName = null;
    target.mTvWdxz = null;
    target.mTvWdbj = null;
    target.mTvXfjl = null;
    target.mTvGmds = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivBack = null;
    target.flAd = null;

    // Listeners are cleared through the kept references, which is why each clickable view was
    // stored in the constructor even when the fragment also has a field for it.
    viewCivHeader.setOnClickListener(null);
    viewCivHeader = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvWdxz.setOnClickListener(null);
    viewTvWdxz = null;
    viewTvWdbj.setOnClickListener(null);
    viewTvWdbj = null;
    viewTvXfjl.setOnClickListener(null);
    viewTvXfjl = null;
    viewTvGmds.setOnClickListener(null);
    viewTvGmds = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvWdsp.setOnClickListener(null);
    viewTvWdsp = null;
  }
}
