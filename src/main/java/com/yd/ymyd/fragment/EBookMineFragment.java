/*
 * Shows an account page with an avatar, a name, rows that open other activities and a right-hand
 * title action for signing out. ButterKnife binds the layout fields. initView decides which rows
 * are visible and draws the cached avatar and name. onUserVisible redraws them and, when a user id
 * is stored, posts a profile request; onSuccess writes the reply back to preferences and the
 * views. The stored U_UID acts as the shared signed-in flag: while it is empty, every click opens
 * LoginActivity, and confirming sign-out empties it along with the other stored credentials.
 */
package com.yd.ymyd.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.SPrefUtil;
import com.yd.ymyd.R;
import com.yd.ymyd.activity.BoughtBooksActivity;
import com.yd.ymyd.activity.MainActivity;
import com.yd.ymyd.activity.MyDownloadActivity;
import com.yd.ymyd.activity.NoteListActivity;
import com.yd.ymyd.activity.PayRecordActivity;
import com.yd.ymyd.activity.ReviewListActivity;
import com.yd.ymyd.activity.SettingActivity;
import com.yd.ymyd.activity.account.LoginActivity;
import com.yd.ymyd.app.MyApp;
import com.yd.ymyd.model.BaseBean;
import com.yd.ymyd.model.MinePersonBean;
import com.yd.ymyd.param.PersonInfoPhotoParam;
import com.yd.ymyd.param.UserParam;
import com.yd.ymyd.view.SharedPrefHelper;

public class EBookMineFragment extends BaseLazyFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ft_ebookmine_ll_er)
    LinearLayout ftEbookmineLlEr;
    @BindView(R.id.ft_ebookmine_view)
    View ftEbookmineView;
    @BindView(R.id.ft_ebookmine_ll_san)
    LinearLayout ftEbookmineLlSan;
    @BindView(R.id.ft_ebookmine_civ_header)
    CircleImageView mCivHeader;
    @BindView(R.id.ft_ebookmine_tv_name)
    TextView mTvName;
    @BindView(R.id.ft_ebookmine_tv_wdxz)
    TextView mTvWdxz;
    @BindView(R.id.ft_ebookmine_tv_wdbj)
    TextView mTvWdbj;
    @BindView(R.id.ft_ebookmine_tv_xfjl)
    TextView mTvXfjl;
    @BindView(R.id.ft_ebookmine_tv_gmds)
    TextView mTvGmds;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    private MinePersonBean minePersonBean;
    /**
     * Kept in a field so the button listeners created in exit can dismiss the dialog they belong
     * to.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_ebook_mine;
    }

    /**
     * Assumes the host is MainActivity, since its type field is read directly; any other host
     * fails the cast. Avatar and name come from PrefsUtil, so they show whatever the last profile
     * reply or sign-out left there.
     */
    @Override
    protected void initView() {
        ftEbookmineView.setVisibility(View.GONE);
        ftEbookmineLlSan.setVisibility(View.GONE);
        mTvXfjl.setVisibility(View.INVISIBLE);
        // Picks one of two rows: type "1" hides mTvWdbj and keeps mTvWdxz, and any other value,
        // such as "2", hides mTvWdxz instead.
        if (((MainActivity) getActivity()).type.equals("1")) {
            mTvWdbj.setVisibility(View.GONE);
        } else {
            mTvWdxz.setVisibility(View.GONE);
        }
        view.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("我的");
        GlideCircle(PrefsUtil.getString(getActivity(), "avatar"), mCivHeader);
        mTvName.setText(PrefsUtil.getString(getActivity(), "username"));

        // The banner slot id is read from SharedPrefHelper under ymyd_my_banner_id and handed to
        // adShowBanner with flAd as its container.
        adShowBanner(SharedPrefHelper.getString(MyApp.getAppContext(), "ymyd_my_banner_id"), flAd);
    }

    /**
     * Empty because the profile request is sent from onUserVisible, not here.
     */
    @Override
    protected void initData() {

    }

    /**
     * With an empty U_UID, only the sign-out action is hidden. Otherwise the cached avatar and
     * name are drawn at once and the profile request is posted, so the page shows the cached
     * values until onSuccess replaces them.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (((String) SPrefUtil.Function.getData("U_UID", "")).equals("")) {
            tvRight.setVisibility(View.GONE);
        } else {
            GlideCircle(PrefsUtil.getString(getActivity(), "avatar"), mCivHeader);
            mTvName.setText(PrefsUtil.getString(getActivity(), "username"));
            tvRight.setText("退出登录");
            tvRight.setVisibility(View.VISIBLE);
            Post("Member/v1/", new PersonInfoPhotoParam("1"), MinePersonBean.class);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only the Member/v1/ reply is handled, and the case label must stay equal to the path posted
     * in onUserVisible, trailing slash included; replies to other paths, LoginOut/v1 among them,
     * get only the base class handling.
     */
    @Override
    public void onSuccess(String url, Object response) {
        super.onSuccess(url, response);
        switch (url) {
            case "Member/v1/":
                minePersonBean = (MinePersonBean) response;
                // Code 101 sets IS_VIP true for level "2" and false for any other level, so a
                // level "3" reply stores false; it then caches nickname and photo and shows them.
                // Code 105 posts LoginOut/v1, code 104 shows the reply message, and any other code
                // changes nothing.
                if (minePersonBean.getCode().equals("101")) {
                    if (minePersonBean.getData().getLevel().equals("2")) {
                        SPrefUtil.Function.putData(SPrefUtil.Key.IS_VIP, true);
                    } else {
                        SPrefUtil.Function.putData(SPrefUtil.Key.IS_VIP, false);
                    }
                    // Caching these lets initView and onUserVisible draw the latest name and photo
                    // before the next reply arrives.
                    PrefsUtil.setString(getContext(), "username", minePersonBean.getData().getNickname());
                    PrefsUtil.setString(getContext(), "avatar", minePersonBean.getData().getPhoto());
                    GlideCircle(minePersonBean.getData().getPhoto(), mCivHeader);
                    mTvName.setText(minePersonBean.getData().getNickname());
                } else if (minePersonBean.getCode().equals("105")) {
                    Post("LoginOut/v1", new UserParam(), BaseBean.class);
                } else if (minePersonBean.getCode().equals("104")) {
                    ToastInfo(minePersonBean.getMsg());
                }
                break;
        }
    }

    /**
     * Handles the eight ids in the annotation, the same ones the binding class gives listeners.
     * The sign-in check runs first, so with an empty U_UID every one of them, tv_right included,
     * opens LoginActivity. Both the name and the header open SettingActivity, and the wdsp row
     * passes the host's type on to ReviewListActivity.
     */
    @OnClick({R.id.ft_ebookmine_tv_name, R.id.ft_ebookmine_civ_header, R.id.ft_ebookmine_tv_wdxz, R.id.ft_ebookmine_tv_wdbj, R.id.ft_ebookmine_tv_xfjl, R.id.ft_ebookmine_tv_gmds, R.id.ft_ebookmine_tv_wdsp, R.id.tv_right})
    public void onViewClicked(View view) {
        if (((String) SPrefUtil.Function.getData("U_UID", "")).equals("")) {
            IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.ft_ebookmine_tv_name:
                    IntentUtil.get().goActivity(getActivity(), SettingActivity.class);
                    break;
                case R.id.ft_ebookmine_civ_header:
                    IntentUtil.get().goActivity(getActivity(), SettingActivity.class);
                    break;
                case R.id.ft_ebookmine_tv_wdxz:
                    MyDownloadActivity.newInstance(getActivity());
                    break;
                case R.id.ft_ebookmine_tv_wdbj:
                    NoteListActivity.newInstance(getActivity());
                    break;
                case R.id.ft_ebookmine_tv_xfjl:
                    PayRecordActivity.newInstance(getActivity());
                    break;
                case R.id.ft_ebookmine_tv_gmds:
                    BoughtBooksActivity.newInstance(getActivity());
                    break;
                case R.id.ft_ebookmine_tv_wdsp:
                    ReviewListActivity.newInstance(getActivity(), ((MainActivity) getActivity()).type);
                    break;
                case R.id.tv_right:
                    exit();
                    break;
            }
        }
    }

    /**
     * Builds a confirm dialog from R.layout.dialog. show() comes before setContentView because
     * AlertDialog installs its own content when first shown, and that would replace a layout set
     * earlier; the button and text lookups need the custom layout in place.
     */
    void exit() {
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        TextView tvMessage = window.findViewById(R.id.textView55);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        tvMessage.setText("是否确认退出？");
        btn_cancel.setText(getResources().getString(R.string.cancel));
        btn_ok.setText(getResources().getString(R.string.ok));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears the stored token, phone, password, user info and U_UID, then
                // the cached avatar and name. The empty U_UID makes onUserVisible hide tv_right
                // and onViewClicked send every click to LoginActivity.
                alertDialog.dismiss();
                SPrefUtil.Function.putData(SPrefUtil.Key.TOKEN, "");
                SPrefUtil.Function.putData(SPrefUtil.Key.PHONE, "");
                SPrefUtil.Function.putData(SPrefUtil.Key.PASS, "");
                SPrefUtil.Function.removeData("USER_INFO");
                SPrefUtil.Function.putData("USER_INFO", "");
                SPrefUtil.Function.putData("U_UID", "");
                SPrefUtil.Function.putData("TOKEN", "");
                PrefsUtil.setString(getContext(), "avatar", "");
                PrefsUtil.setString(getContext(), "username", "");
                // The views are reset here because no reload follows; the header is redrawn from
                // the avatar value just emptied.
                mTvName.setText("未登录");
                tvRight.setVisibility(View.GONE);
                GlideCircle("", mCivHeader);
            }
        });
    }
}
