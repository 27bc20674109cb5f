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
import com.dalnotra.zhu6.activity.RepairDetailActivity;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.RepairBean;
import com.dalnotra.zhu6.protocol.RepairProtocol;
import com.dalnotra.zhu6.utils.SingleToast;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Repair centre list. Pages of 10 come from RepairProtocol near the coordinates in the string
 * resources, and the next page loads when scrolling stops at the bottom.
 */
public class RepairFragment extends BaseFragment {

    private LinearLayoutManager layout;
    private List<RepairBean.DataBean> repairBeanData;
    private CommonAdapter<RepairBean.DataBean> adapter;
    private String lng;
    private String lat;
    private List<RepairBean.DataBean> moredata;
    /**
     * Offset sent to the server. It starts at 0, and getMoreData sets it to the current list size
     * before each further page.
     */
    private int lastId = 0;
    /**
     * Page size, passed as a string like the other protocol arguments. The lastId % 10 check in
     * the scroll listener relies on it being 10.
     */
    private String count = "10";
    /** True while a further page is on its way; no other is asked for meanwhile. */
    private volatile boolean loading;
    /** Set when a further page comes back empty: the server holds no more shops. */
    private boolean noMore;
    @BindView(R.id.rv_drive)
    RecyclerView rvRepair;
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        title.setText("维修中心");
        layout = new LinearLayoutManager(getActivity());
        //设置为垂直布局
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvRepair.setLayoutManager(layout);
        rvRepair.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        lat = getResources().getString(R.string.latitude);
        lng = getResources().getString(R.string.longitude);
    }

    @Override
    protected void initListener() {
        rvRepair.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 0 while no page has arrived and the list has no adapter yet.
                int totalItemCount = lm.getItemCount();
                // 最后一个可见子项的position
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // Only loads when scrolling has stopped, the last item is visible, at least one
                // child is laid out and no further page is on its way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0 && !loading) {
                    // An offset that is not a multiple of 10 means an earlier page came back
                    // short. For example: 10 items, offset 0, so load; 7 more arrive (17). Offset
                    // 10, so load again; nothing arrives. Offset now 17, so this toast shows. With
                    // exactly 20, the page at offset 20 comes back empty, and noMore shows it.
                    if (lastId % 10 != 0 || noMore) {
                        SingleToast.toast(getActivity(), "没有更多数据了");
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

        // The request runs off the main thread, and the adapter is built on the main thread
        // through the posted runnable. Any exception, including a null result, is only logged and
        // leaves no adapter set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RepairProtocol repairProtocol = new RepairProtocol(lastId + "", count, lng, lat);
                try {
                    final RepairBean repairBean = repairProtocol.loadDataPost();
                    // This single list backs the adapter and the click handler, and getMoreData
                    // appends to it.
                    repairBeanData = repairBean.getData();
                    MyApplication.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The user may have left this tab meanwhile.
                            if (getActivity() == null) {
                                return;
                            }
                            adapter = new CommonAdapter<RepairBean.DataBean>(getActivity(), R.layout.item_repair, repairBeanData) {
                                @Override
                                protected void convert(final ViewHolder holder, RepairBean.DataBean dataBean, int position) {
                                    holder.setText(R.id.icr_tv_name, dataBean.getOwnerName());
                                    holder.setText(R.id.icr_tv_area, dataBean.getAddress());
                                    holder.setText(R.id.icr_tv_phone, dataBean.getTelephone());
                                    // The load is tied to this fragment's lifecycle and to the row's
                                    // image view, so a reused row drops its earlier load. The weixiu
                                    // drawable is shown when it fails.
                                    Glide.with(RepairFragment.this).load(dataBean.getPhotoPath()).asBitmap()
                                            .error(R.drawable.weixiu)
                                            .into((ImageView) holder.itemView.findViewById(R.id.icr_iv_head));
                                }
                            };
                            rvRepair.setAdapter(adapter);
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                                    // The detail screen gets the tapped item's id, name, address,
                                    // phone and photo under these keys.
                                    intent.putExtra("yehId", repairBeanData.get(position).getYehId());
                                    intent.putExtra("yehName", repairBeanData.get(position).getOwnerName());
                                    intent.putExtra("CompanyAddr", repairBeanData.get(position).getAddress());
                                    intent.putExtra("Telephone", repairBeanData.get(position).getTelephone());
                                    intent.putExtra("PhotoPath", repairBeanData.get(position).getPhotoPath());
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void getMoreData() {
        // Using the list size as the offset makes the next request start after the items already
        // shown.
        lastId = repairBeanData.size();
        loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                RepairProtocol repairProtocol = new RepairProtocol(lastId + "", count, lng, lat);
                try {
                    final RepairBean repairBean = repairProtocol.loadDataPost();
                    moredata = repairBean.getData();
                    noMore = moredata.isEmpty();

                    // New items go into the adapter's own list on the main thread, where the list
                    // reads it, then the whole list is redrawn.
                    MyApplication.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < moredata.size(); i++) {
                                repairBeanData.add(moredata.get(i));
                            }
                            loading = false;
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    loading = false;
                }
            }
        }).start();
    }
}
