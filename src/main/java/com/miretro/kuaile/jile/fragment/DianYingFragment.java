/*
 * Shows box-office figures for films in a vertical list, read from the bundled films.json asset
 * rather than the network. createView inflates and binds the layout. initView sets up the list and
 * attaches an adapter over mList. initListener fills twelve drawable ids used as row images by
 * position. requestServerData loads the asset and refreshes the adapter. convert depends on
 * initListener having filled ImageList, and on the file holding no more rows than there are
 * images.
 */
package com.miretro.kuaile.jile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretro.kuaile.jile.R;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.FilmsBean;
import com.dalnotra.zhu6.utils.ConvertUtils;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DianYingFragment extends BaseFragment {
    @BindView(R.id.rv_drive)
    RecyclerView rvHome;
    @BindView(R.id.tv_title)
    TextView title;

    private CommonAdapter<FilmsBean.ResultBean> adapter;
    /**
     * Passed to getNewData, which does not use its argument.
     */
    private String code = "视频";
    /**
     * The adapter keeps this same list, so getNewData changes it in place rather than replacing
     * it.
     */
    private ArrayList<FilmsBean.ResultBean> mList = new ArrayList<>();
    /**
     * Row images indexed by row position, filled in initListener.
     */
    private ArrayList<Integer> ImageList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drive, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        title.setText("电影票房");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<FilmsBean.ResultBean>(getActivity(), R.layout.item_films, mList) {
            @Override
            protected void convert(ViewHolder holder, FilmsBean.ResultBean dataBean, int position) {
                // Position 0 shows move1 and position 11 shows move12; a thirteenth row would
                // index past the list and throw.
                holder.setImageResource(R.id.iv_logo, ImageList.get(position));
                holder.setText(R.id.tv_name, dataBean.getName());
                holder.setText(R.id.tv_day, "已上映天数：" + dataBean.getDays());
                // Today's takings and the total are shown with a ten-thousand-yuan unit label
                // after the raw value.
                holder.setText(R.id.tv_dayp, "今日票房：" + dataBean.getCur() + " 万/元");
                holder.setText(R.id.tv_all, "当前总票房：" + dataBean.getSum() + " 万/元");
            }
        };
        rvHome.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        ImageList.add(R.drawable.move1);
        ImageList.add(R.drawable.move2);
        ImageList.add(R.drawable.move3);
        ImageList.add(R.drawable.move4);
        ImageList.add(R.drawable.move5);
        ImageList.add(R.drawable.move6);
        ImageList.add(R.drawable.move7);
        ImageList.add(R.drawable.move8);
        ImageList.add(R.drawable.move9);
        ImageList.add(R.drawable.move10);
        ImageList.add(R.drawable.move11);
        ImageList.add(R.drawable.move12);
    }

    @Override
    protected void requestServerData() {
        getNewData(code);
    }

    private void getNewData(String newsName) {
        try {
            // The asset is read in full on the calling thread.
            String json = ConvertUtils.toString(getActivity().getAssets().open("films.json"));
            Gson gson = new Gson();
            FilmsBean filmsBean = gson.fromJson(json, FilmsBean.class);
            if (filmsBean != null) {
                List<FilmsBean.ResultBean> list = filmsBean.getResult();
                // A missing or empty result keeps the rows already shown.
                if (list != null && list.size() > 0) {
                    mList.clear();
                    mList.addAll(list);
                    // This needs the adapter, so initView must have run before requestServerData.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (IOException e) {
            // A read failure is only printed, and the list stays as it was.
            e.printStackTrace();
        }
    }

}
