package com.dalnotra.zhu6.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnotra.zhu6.MyApplication;
import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.activity.ScenicDetailActivity;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.ScenicBean;
import com.dalnotra.zhu6.protocol.ScenicProtocol;
import com.dalnotra.zhu6.utils.SingleToast;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Scrollable list of scenic spots, loaded ten at a time through ScenicProtocol. Further pages are
 * appended when the list is scrolled to its end.
 */
public class TripFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_drive)
    RecyclerView rvScenic;

    private LinearLayoutManager layout;
    private List<ScenicBean.DataBean> scenicBeanData;
    private CommonAdapter<ScenicBean.DataBean> adapter;

    /**
     * Holds the item count recorded at the previous page request, not the count loaded now. It
     * stays 0 until the first end-of-list scroll.
     */
    private int lastId=0;
    /**
     * Page size, sent as a string. The multiple-of-10 check in the scroll listener assumes it is
     * 10.
     */
    private String count="10";
    /** True while a further page is on its way; no other is asked for meanwhile. */
    private volatile boolean loading;
    /** Set when a further page comes back empty: the server holds no more spots. */
    private boolean noMore;
    private List<ScenicBean.DataBean> moredata;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        title.setText("旅游景点");
        layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvScenic.setLayoutManager(layout);
        rvScenic.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        // Loads more only when scrolling has stopped, the last item is visible, at least one row
        // is on screen and no further page is on its way. Example: with 10 items loaded, position 9
        // must be visible.
        rvScenic.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 0 while no page has arrived and the list has no adapter yet.
                int totalItemCount = lm.getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItemPosition) == (totalItemCount - 1)
                        && visibleItemCount > 0 && !loading) {
                    // Paging goes on while lastId is a multiple of 10. Example: pages of 10, 10
                    // and 7 give checks at lastId 0, 10 and 20, which all pass. The pass at 20
                    // requests from 27, and the check after that, at 27, shows the toast. With
                    // exactly 20, the page from 20 comes back empty, and noMore shows it.
                    if(lastId%10 !=0 || noMore){
                        SingleToast.toast(getActivity(),"没有更多数据了");
                    }else{
                        getMoreData();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void requestServerData() {
        // The request runs off the main thread. All view work is posted back through the
        // main-thread handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScenicProtocol scenicProtocol = new ScenicProtocol(lastId+"",count);
                try {
                    ScenicBean scenicBean = scenicProtocol.loadDataPost();
                    // Any other code leaves the list without an adapter. Exceptions are only
                    // printed.
                    if (scenicBean.getCode() == 200) {
                        // getMoreData later reads the size of this same list object and appends to
                        // it, so it may only run after this assignment.
                        scenicBeanData = scenicBean.getData();
                        MyApplication.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left this tab meanwhile.
                                if (getActivity() == null) {
                                    return;
                                }
                                adapter = new CommonAdapter<ScenicBean.DataBean>(getActivity(), R.layout.item_scenic, scenicBeanData) {
                                    @Override
                                    protected void convert(final ViewHolder holder, ScenicBean.DataBean dataBean, int position) {
                                        holder.setText(R.id.ita_tv_name, dataBean.getName());
                                        holder.setText(R.id.ita_tv_phone, dataBean.getAddress());
                                        // Loaded into the row's image view, so a reused row drops its
                                        // earlier load.
                                        Glide.with(getActivity()).load(dataBean.getImageTitle()).asBitmap().into((ImageView) holder.itemView.findViewById(R.id.ita_iv_head));
                                    }
                                };
                                rvScenic.setAdapter(adapter);
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        Intent intent = new Intent(getActivity(), ScenicDetailActivity.class);
                                        // The position indexes the shared list. DataBean is
                                        // Serializable, and the key must match what the detail
                                        // screen reads.
                                        intent.putExtra("scenicBeanData", scenicBeanData.get(position));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void getMoreData() {
        // The size is taken before the request, so the next page starts after the items already
        // shown.
        lastId = scenicBeanData.size();
        loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScenicProtocol scenicProtocol = new ScenicProtocol(lastId+"",count);
                try {
                    ScenicBean scenicBean = scenicProtocol.loadDataPost();
                    if (scenicBean.getCode() == 200) {
                        moredata = scenicBean.getData();
                        noMore = moredata.isEmpty();
                        // Items are appended on the main thread, where the list reads them, and
                        // the adapter is told right afterwards.
                        MyApplication.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i=0;i<moredata.size();i++){
                                    scenicBeanData.add(moredata.get(i));
                                }
                                loading = false;
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        loading = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loading = false;
                }
            }
        }).start();
    }
}
