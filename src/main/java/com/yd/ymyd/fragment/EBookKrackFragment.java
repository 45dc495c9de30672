/*
 * Shows the shelf as a three-column grid with its first book in a header card. The shelf is
 * fetched from Bookshelf/v1/ each time the tab becomes visible. Logged in means SPrefUtil holds a
 * non-empty U_UID; while logged out, the grid is emptied and every button except back opens
 * LoginActivity. In edit mode, taps mark books by id, and delete posts the marked ids. Both
 * replies come back through onSuccess, keyed by url, and the delete reply ends edit mode and
 * reloads the shelf.
 */
package com.yd.ymyd.fragment;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.SPrefUtil;
import com.yd.ymyd.R;
import com.yd.ymyd.activity.ReadActivity;
import com.yd.ymyd.activity.SearchActivity;
import com.yd.ymyd.activity.account.LoginActivity;
import com.yd.ymyd.model.BaseBean;
import com.yd.ymyd.model.BookShelfBean;
import com.yd.ymyd.param.BookShelfDelParam;
import com.yd.ymyd.param.UserParam;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is the bookshelf tab: the user's books, the one read last in the header card.
 */
public class EBookKrackFragment extends BaseLazyFragment {

    /**
     * ButterKnife fills these fields in onCreateView and clears them after onDestroyView. AppTest
     * reads several of them directly.
     */
    @BindView(R.id.ft_ebookkrack_book_rv)
    RecyclerView mBookRv;
    @BindView(R.id.ft_ebookkrack_iv_cover)
    ImageView ftEbookkrackIvCover;
    @BindView(R.id.ft_ebookkrack_name_tv)
    TextView ftEbookkrackNameTv;
    @BindView(R.id.ft_ebookkrack_tv_status)
    TextView ftEbookkrackTvStatus;
    @BindView(R.id.ft_ebookkrack_tv_progress)
    TextView ftEbookkrackTvProgress;
    @BindView(R.id.ft_ebookkrack_tv_continue)
    TextView ftEbookkrackTvContinue;
    @BindView(R.id.ft_ebookkrack_tv_intro)
    TextView ftEbookkrackTvIntro;
    @BindView(R.id.ft_ebookkrack_iv_edit)
    ImageView ftEbookkrackIvEdit;
    @BindView(R.id.ft_ebookkrack_iv_search)
    ImageView ftEbookkrackIvSearch;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ft_ebookkrack_iv_vip)
    ImageView ftEbookkrackIvVip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Backs both the grid and the header card; element 0 is always the header's book.
     */
    private final List<BookShelfBean.DataBean> books = new ArrayList<>();
    /**
     * Ids of the books picked for deletion. Every setEditMode call empties it.
     */
    private final Set<String> marked = new HashSet<>();
    /**
     * Created with the fragment rather than the view, so it outlives onDestroyView and is attached
     * again to each new RecyclerView in initView.
     */
    private final BookAdapter adapter = new BookAdapter();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_ebook_krack;
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("书架");
        mBookRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBookRv.setAdapter(adapter);
        // Starts outside edit mode. The visibility of the delete button is what later tells the
        // adapter whether edit mode is on.
        setEditMode(false);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The cast expects the flag to have been stored as a Boolean. Before anything stores it,
        // the default false hides the VIP badge.
        ftEbookkrackIvVip.setVisibility((Boolean) SPrefUtil.Function.getData(SPrefUtil.Key.IS_VIP, false) ? View.VISIBLE : View.GONE);
        if (isLoggedOut()) {
            // An empty list also hides the header card, so no earlier shelf stays on screen after
            // logout.
            showBooks(new ArrayList<>());
        } else {
            // UserParam carries the stored uid and token. The reply returns to onSuccess under
            // this exact string, trailing slash included.
            Post("Bookshelf/v1/", new UserParam(), BookShelfBean.class);
        }
    }

    @Override
    public void onSuccess(String url, Object response) {
        super.onSuccess(url, response);
        switch (url) {
            case "Bookshelf/v1/":
                BookShelfBean bookShelfBean = (BookShelfBean) response;
                // Any other code is ignored, and the shelf already shown stays as it is.
                if (bookShelfBean.getCode().equals("101")) {
                    showBooks(bookShelfBean.getData());
                }
                break;
            case "BookShelfDel/v1/":
                // Ending edit mode clears marked. Calling onUserVisible fetches the shelf again,
                // so the grid matches the server after the delete.
                setEditMode(false);
                onUserVisible();
                break;
        }
    }

    @OnClick({R.id.ft_ebookkrack_tv_continue, R.id.ft_ebookkrack_iv_edit, R.id.ft_ebookkrack_iv_search, R.id.tv_cancel, R.id.tv_delete, R.id.ft_ebookkrack_iv_back, R.id.ft_ebookkrack_cv_cover})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ft_ebookkrack_iv_back) {
            getActivity().onBackPressed();
        } else if (isLoggedOut()) {
            IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.ft_ebookkrack_tv_continue:
                case R.id.ft_ebookkrack_cv_cover:
                    // Both continue and the cover open the header book, which is the first in the
                    // list.
                    ReadActivity.newInstance(getActivity(), books.get(0).getId());
                    break;
                case R.id.ft_ebookkrack_iv_edit:
                    setEditMode(true);
                    break;
                case R.id.ft_ebookkrack_iv_search:
                    IntentUtil.get().goActivity(getActivity(), SearchActivity.class);
                    break;
                case R.id.tv_cancel:
                    setEditMode(false);
                    break;
                case R.id.tv_delete:
                    // With nothing marked, no request is sent and edit mode stays on.
                    if (!marked.isEmpty()) {
                        // Ids are joined with commas; marks on 11 and 13 send "11,13" or "13,11",
                        // because HashSet keeps no order.
                        Post("BookShelfDel/v1/", new BookShelfDelParam(TextUtils.join(",", marked)), BaseBean.class);
                    }
                    break;
            }
        }
    }

    private boolean isLoggedOut() {
        return ((String) SPrefUtil.Function.getData("U_UID", "")).equals("");
    }

    private void setEditMode(boolean on) {
        // Marks never carry across a mode change, so cancel drops the picks and the next edit
        // starts empty.
        marked.clear();
        tv_cancel.setVisibility(on ? View.VISIBLE : View.GONE);
        tv_delete.setVisibility(on ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies into books instead of keeping list, so the adapter keeps reading the same list object
     * across reloads.
     */
    private void showBooks(List<BookShelfBean.DataBean> list) {
        books.clear();
        books.addAll(list);
        adapter.notifyDataSetChanged();
        // When the shelf is empty, the collapsing header is hidden and its views keep their old
        // text.
        toolbarLayout.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
        if (!books.isEmpty()) {
            BookShelfBean.DataBean book = books.get(0);
            Glide.with(this).load(book.getCover()).into(ftEbookkrackIvCover);
            ftEbookkrackNameTv.setText(book.getName());
            ftEbookkrackTvStatus.setText(book.getStatus());
            ftEbookkrackTvProgress.setText(book.getProgress());
            ftEbookkrackTvIntro.setText(book.getIntro());
        }
    }

    /**
     * Reads books and marked straight from the enclosing fragment. A tap toggles a mark only while
     * the delete button is visible.
     */
    private class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and
            // child views are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final BookShelfBean.DataBean book = books.get(position);
            Glide.with(EBookKrackFragment.this).load(book.getCover()).into((ImageView) holder.itemView.findViewById(R.id.iv_cover));
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(book.getName());
            // The colour is set on every bind, so a recycled view never keeps the highlight of the
            // book it showed before.
            holder.itemView.setBackgroundColor(marked.contains(book.getId()) ? Color.rgb(255, 213, 79) : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                if (tv_delete.getVisibility() == View.VISIBLE) {
                    // remove returns false when the id was not marked, so one tap adds the mark
                    // and the next tap takes it away.
                    if (!marked.remove(book.getId())) {
                        marked.add(book.getId());
                    }
                    // The position is read at tap time rather than bind time, so it still points
                    // at this book if items have moved since.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return books.size();
        }
    }
}
