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
import com.miretro.kuaile.jile.activity.RepairDetailActivity;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.RepairBean;
import com.miretro.kuaile.jile.protocol.RepairProtocol;
import com.dalnotra.zhu6.utils.SingleToast;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Lists repair shops near fixed coordinates taken from string resources. Pages of 10 load as the
 * user reaches the end of the list.
 */
public class RepairFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_drive)
    RecyclerView rvRepair;
    private LinearLayoutManager layout;
    private String lng;
    /**
     * lat holds the latitude and lng the longitude. Both are set in initView.
     */
    private String lat;
    /**
     * Offset sent with each request. It stays 0 for the first page, then getMoreData sets it to
     * the number of items already held.
     */
    private int lastId = 0;
    private String count = "10";
    private List<RepairBean.DataBean> repairBeanData;
    private List<RepairBean.DataBean> moredata;
    private CommonAdapter<RepairBean.DataBean> adapter;
    /** True while a further page is on its way; no other is asked for meanwhile. */
    private volatile boolean loading;
    /** Set when a further page comes back empty: the server holds no more shops. */
    private boolean noMore;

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
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvRepair.setLayoutManager(layout);
        rvRepair.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        lat = getResources().getString(R.string.latitude);
        lng = getResources().getString(R.string.longitude);
    }

    @Override
    protected void initListener() {
        // More data is requested only when scrolling stops with the last item visible and no
        // further page is on its way.
        rvRepair.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 0 while no page has arrived and the list has no adapter yet.
                int totalItemCount = lm.getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0 && !loading) {
                    // This test sees the offset from the previous load. Example: 10 items load
                    // first, so lastId is 0 and a fetch at offset 10 runs, returning 7. On the
                    // next end-of-list stop, lastId is still 10, so a fetch at offset 17 runs.
                    // Only the stop after that (17 % 10 = 7) shows the toast. With exactly 20,
                    // the fetch at offset 20 comes back empty, and noMore stops the paging.
                    if (lastId % 10 == 0 && !noMore) {
                        getMoreData();
                    } else {
                        SingleToast.toast(getActivity(), "没有更多数据了");
                        return;
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }

    @Override
    protected void requestServerData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RepairProtocol repairProtocol = new RepairProtocol(lastId + "", count, lng, lat);

                try {
                    RepairBean repairBean = repairProtocol.loadDataPost();
                    // Unlike the rescue list, no response code is checked here. Whatever data
                    // comes back is shown.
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
                                protected void convert(ViewHolder holder, RepairBean.DataBean dataBean, int position) {
                                    holder.setText(R.id.icr_tv_name, dataBean.getOwnerName());
                                    holder.setText(R.id.icr_tv_area, dataBean.getAddress());
                                    holder.setText(R.id.icr_tv_phone, dataBean.getTelephone());
                                    // Loaded into the row's image view, so a reused row drops its
                                    // earlier load.
                                    Glide.with(RepairFragment.this)
                                            .load(dataBean.getPhotoPath())
                                            .asBitmap()
                                            .error(R.drawable.weixiu)
                                            .into((ImageView) holder.itemView.findViewById(R.id.icr_iv_head));
                                }
                            };
                            rvRepair.setAdapter(adapter);
                            // Clicks index repairBeanData, the same list the adapter holds.
                            // getMoreData appends to it, so positions stay aligned with the rows.
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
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

    /**
     * Fetches the next page and appends it to the list already shown.
     */
    private void getMoreData() {
        // The offset is the count already loaded. Example: 10 items gives offset 10.
        lastId = repairBeanData.size();
        loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                RepairProtocol repairProtocol = new RepairProtocol(lastId + "", count, lng, lat);
                try {
                    RepairBean repairBean = repairProtocol.loadDataPost();
                    moredata = repairBean.getData();
                    noMore = moredata.isEmpty();
                    // Items are appended to the adapter's own list on the main thread, where the
                    // list reads it. Then the adapter is notified so the new rows appear.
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
