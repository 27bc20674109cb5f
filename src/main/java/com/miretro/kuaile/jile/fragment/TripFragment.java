/*
 * Shows scenic spots in a vertical list, fetched from the server in pages of count items and
 * extended when the user scrolls to the bottom. requestServerData loads the first page on a worker
 * thread, then on the main thread builds the adapter over scenicBeanData and opens
 * ScenicDetailActivity for a tapped row. The scroll listener calls getMoreData only once rows are
 * on screen. getMoreData sends the current list size as lastId and appends the reply to that same
 * list on the main thread. The loading and noMore flags, with the lastId check, keep further
 * requests from overlapping or running past the end.
 */
package com.miretro.kuaile.jile.fragment;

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
import com.miretro.kuaile.jile.R;
import com.miretro.kuaile.jile.activity.ScenicDetailActivity;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.ScenicBean;
import com.miretro.kuaile.jile.protocol.ScenicProtocol;
import com.dalnotra.zhu6.utils.SingleToast;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TripFragment extends BaseFragment {
    @BindView(R.id.rv_drive)
    RecyclerView rvScenic;
    @BindView(R.id.tv_title)
    TextView title;
    private LinearLayoutManager layout;
    private List<ScenicBean.DataBean> scenicBeanData;
    private CommonAdapter<ScenicBean.DataBean> adapter;
    /**
     * Offset sent to the server: 0 for the first page, then the number of items already held, set
     * by getMoreData.
     */
    private int lastId = 0;
    /**
     * Page size sent as a string; the lastId % 10 check in the scroll listener assumes it is "10",
     * so changing one means changing the other.
     */
    private String count = "10";
    /**
     * Last further page, written on the worker thread and read in the runnable it posts to the
     * main thread.
     */
    private List<ScenicBean.DataBean> moredata;
    /** True while a further page is on its way; no other is asked for meanwhile. */
    private volatile boolean loading;
    /** Set when a further page comes back empty: the server holds no more spots. */
    private boolean noMore;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        // Fills the @BindView fields from rootView; title and rvScenic are null until this runs.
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
        rvScenic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                /*1.获取到列表的最后一条首先需要布局管理器
            2.获取到当前item的总条目数
            3.获取到当前的lastItemPosi
            4.获取当前列表的最后条目是不是最后一条目(lastItenaPosi+1=适配器itempointcont)
            */
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 0 while no page has arrived and the list has no adapter yet.
                int totalItemCount = lm.getItemCount();
                // With no rows laid out this is -1, which equals totalItemCount - 1 for an empty
                // list, so the visibleItemCount > 0 test below is what stops a load before the
                // first page arrives.
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();//获取当前页面的item条目数
                //判断什么时候是你不再滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition == totalItemCount - 1    // -1是因为modviewlastVisibleItemPosition从“0”开始计算。
                        && visibleItemCount > 0 && !loading) {
                    // lastId lags one load. Pages of 10 and 7 set lastId to 10 and then 17, so one
                    // more request goes out with lastId 17, and only the next bottom reach is
                    // stopped by 17 % 10 != 0. With exactly 20, the request with lastId 20 comes
                    // back empty, and noMore stops the next one.
                    if (lastId%10!=0 || noMore){
                        SingleToast.toast(getActivity(),"没有更多数据了");
                        return;
                    }
                    getMoreData();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void requestServerData() {
        //网络(解析json)
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the current lastId, which is 0 until getMoreData has run, so this asks for
                // the first count items.
                ScenicProtocol scenicProtocol = new ScenicProtocol(lastId + "", count);
                try {
                    // Blocks on the network, hence the worker thread; if it returns null, getCode
                    // throws and the catch below takes it.
                    ScenicBean scenicBean = scenicProtocol.loadDataPost();
                    // Any other code leaves the list without an adapter, so no rows show and no
                    // further page can be asked for.
                    if (scenicBean.getCode() == 200) {
                        // This list object is both what the adapter draws and what getMoreData
                        // later appends to and measures.
                        scenicBeanData = scenicBean.getData();
                        // Views may only be touched on the main thread, so the adapter is built in
                        // a posted runnable.
                        MyApplication.getMainThreadHandler().post(new Runnable() {

                            @Override
                            public void run() {
                                // The user may have left this tab meanwhile.
                                if (getActivity() == null) {
                                    return;
                                }
                                adapter = new CommonAdapter<ScenicBean.DataBean>(getActivity(), R.layout.item_scenic, scenicBeanData) {
                                    @Override
                                    protected void convert(final ViewHolder holder, final ScenicBean.DataBean dataBean, int position) {
                                        holder.setText(R.id.ita_tv_name, dataBean.getName());
                                        holder.setText(R.id.ita_tv_phone, dataBean.getAddress());
                                        // Loaded into the row's image view, so a reused row drops its
                                        // earlier load.
                                        Glide.with(getActivity()).load(dataBean.getImageTitle()).asBitmap().into((ImageView) holder.itemView.findViewById(R.id.ita_iv_head));
                                    }
                                };
                                // From here the layout manager reports a nonzero item count, so
                                // the scroll listener can start asking for more.
                                rvScenic.setAdapter(adapter);
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                                        Intent intent = new Intent(getActivity(), ScenicDetailActivity.class);
                                        // DataBean implements Serializable. ScenicDetailActivity
                                        // must read the extra back under this same key.
                                        intent.putExtra("scenicBeanData", scenicBeanData.get(position));
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // Returning false leaves long presses unconsumed.
                                        return false;
                                    }
                                });

                            }
                        });
                    }

                } catch (Exception e) {
                    // The failure is only printed; the list stays as it was.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 滑动到底部时加载更多数据
     */
    private void getMoreData() {
        // After a first page of 10 this is 10, so the request asks for items from offset 10 on.
        // scenicBeanData is set here because this runs only once rows are visible.
        lastId = scenicBeanData.size();
        // Set before the thread starts, so a second idle event at the bottom before the reply
        // arrives is ignored.
        loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScenicProtocol scenicProtocol = new ScenicProtocol(lastId + "", count);

                try {
                    ScenicBean scenicBean = scenicProtocol.loadDataPost();
                    if (scenicBean.getCode() == 200) {
                        moredata = scenicBean.getData();
                        // Only an empty page sets this; a short page is caught later by the lastId
                        // % 10 check.
                        noMore = moredata.isEmpty();
                        // Items are appended on the main thread, where the list reads them, and
                        // the view refreshes right after with notifyDataSetChanged.
                        MyApplication.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i <moredata.size() ; i++) {
                                    scenicBeanData.add(moredata.get(i));
                                }
                                // Cleared only once the items are in the list, so the next bottom
                                // check sees the new size.
                                loading = false;
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // Clearing the flag lets a later bottom reach retry with the same lastId;
                        // volatile makes this worker-thread write visible to the main thread.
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
