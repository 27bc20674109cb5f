/*
 * Builds the home screen: a collapsing toolbar whose title shows only once collapsed, a carousel
 * of four bundled drawables, a vertical news list parsed from a JSON asset, and six shortcut
 * labels. Tapping a news row opens a detail screen with that row's thumbnail, title and id. Four
 * shortcuts open a web page from a string array resource by fixed index, and two open other
 * screens. The click handlers read shared state filled elsewhere in this class: itemUrl is set in
 * initListener, and list is set in requestServerData.
 */
package com.dalnotra.zhu6.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnotra.zhu6.R;
import com.dalnotra.zhu6.activity.EventActivity;
import com.dalnotra.zhu6.activity.SubWayActivity;
import com.dalnotra.zhu6.activity.WebActivity;
import com.dalnotra.zhu6.activity.XzwzDesActivity;
import com.dalnotra.zhu6.base.BaseFragment;
import com.dalnotra.zhu6.bean.NewsBean;
import com.dalnotra.zhu6.loader.GlideImageLoader;
import com.dalnotra.zhu6.utils.ConvertUtils;
import com.dalnotra.zhu6.utils.StatusBarUtil;
import com.dalnotra.zhu6.views.MyItemDecoration;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_subway)
    TextView tvSubway;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.tv_carwash)
    TextView tvCarwash;
    @BindView(R.id.tv_learndriving)
    TextView tvLearndriving;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    private LinearLayoutManager layout;
    private List<Integer> HomePiclist = new ArrayList<Integer>();
    private String[] itemUrl;
    private List<NewsBean.ResultBean.ListBean> list;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the root element of fragment_home are
        // not applied.
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        // Fills every @BindView field and wires onViewClicked from this root, so it has to run
        // before initView or initListener touch the views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), null);
        WindowManager wm = getActivity().getWindowManager();
        // Width is in pixels. For example, a 1080 px wide display gives the expanded title a 360
        // px start margin.
        int width = wm.getDefaultDisplay().getWidth();
        layout = new LinearLayoutManager(getActivity());
        //设置为垂直布局
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(layout);
        rvNews.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The list does not pass nested scroll events to its parents, so it scrolls as part of the
        // page rather than on its own.
        rvNews.setNestedScrollingEnabled(false);
        collapsingToolbarLayout.setExpandedTitleMarginStart(width / 3);
        collapsingToolbarLayout.setTitle(getString(R.string.app_name));
        // A transparent expanded title hides the app name while the header is open. Only the
        // collapsed bar shows it, in white.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
    }

    @Override
    protected void initListener() {
        // onViewClicked indexes this array from 0 to 3, so the resource needs at least four
        // entries.
        itemUrl = getResources().getStringArray(R.array.item_url);
        HomePiclist.add(R.drawable.banner1);
        HomePiclist.add(R.drawable.banner2);
        HomePiclist.add(R.drawable.banner3);
        HomePiclist.add(R.drawable.banner4);
        // The banner gets drawable resource ids rather than URLs, and the loader it is given draws
        // each one.
        banner.setImages(HomePiclist).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    protected void requestServerData() {
        try {
            // If the asset cannot be opened or read, the IOException is caught below. In that case
            // list stays unset and the news list gets no adapter.
            String json = ConvertUtils.toString(getActivity().getAssets().open("旅游新闻.json"));
            Gson gson = new Gson();
            NewsBean newsBean = gson.fromJson(json, NewsBean.class);
            // Kept in a field so the click listener can look up the tapped row by its adapter
            // position.
            list = newsBean.getResult().getList();
            CommonAdapter<NewsBean.ResultBean.ListBean> adapter = new CommonAdapter<NewsBean.ResultBean.ListBean>(getActivity(), R.layout.item_xzwz, list) {
                @Override
                protected void convert(ViewHolder holder, NewsBean.ResultBean.ListBean newslistBean, int position) {
                    holder.setText(R.id.tv_title, newslistBean.getTitle());
                    holder.setText(R.id.tv_subTitle, newslistBean.getSubTitle());
                    holder.setText(R.id.tv_time, newslistBean.getHitCount());
                    holder.setText(R.id.tv_source, newslistBean.getPubTime());
                    // Loaded into the row's image view, so a reused row drops its earlier load.
                    Glide.with(getActivity()).load(newslistBean.getThumbnails()).asBitmap().into((ImageView) holder.itemView.findViewById(R.id.iv_logo));
                }

            };
            rvNews.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), XzwzDesActivity.class);
                    // The detail screen receives the thumbnail, the title, and the item id under
                    // the key "des".
                    intent.putExtra("pic", list.get(position).getThumbnails());
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("des", list.get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves a long press unconsumed.
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the in-app web screen and passes the page address as the "url" extra.
     */
    private void StartToH5(String url) {
        Intent intent=new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }
    /**
     * Each id must also be listed in this annotation, not only handled in the switch. An id
     * missing here is never wired to this method.
     */
    @OnClick({R.id.tv_subway, R.id.tv_carwash, R.id.tv_learndriving, R.id.tv_express,R.id.tv_jtzx,R.id.tv_gdjt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subway:
                // The order is fixed: subway, car wash, learn driving and express map to entries
                // 0, 1, 2 and 3 of item_url.
                StartToH5(itemUrl[0]);
                break;
            case R.id.tv_carwash:
                StartToH5(itemUrl[1]);
                break;
            case R.id.tv_learndriving:
                StartToH5(itemUrl[2]);
                break;
            case R.id.tv_express:
                StartToH5(itemUrl[3]);
                break;
            case R.id.tv_jtzx:
                // The two transit shortcuts open native screens instead of web pages.
                startActivity(EventActivity.class);
                break;
            case R.id.tv_gdjt:
                startActivity(SubWayActivity.class);
                break;
        }
    }


}
