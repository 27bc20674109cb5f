/*
 * Builds the home screen: a collapsing toolbar, an image banner, six shortcut buttons and a news
 * list read from a bundled JSON asset. initView sizes the toolbar title and sets up the list.
 * initListener loads the shortcut URLs and starts the banner. requestServerData parses the asset
 * with Gson and binds it to an adapter. onViewClicked relies on itemUrl having been filled by
 * initListener, and the item click listener reads the list field set by requestServerData.
 */
package com.miretro.kuaile.jile.fragment;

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
import com.miretro.kuaile.jile.R;
import com.miretro.kuaile.jile.activity.EventActivity;
import com.miretro.kuaile.jile.activity.SubWayActivity;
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
    @BindView(R.id.tv_carwash)
    TextView tvCarwash;
    @BindView(R.id.tv_learndriving)
    TextView tvLearndriving;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    private LinearLayoutManager layout;
    private List<NewsBean.ResultBean.ListBean> list;
    private String[] itemUrl;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), null);
        WindowManager wm = getActivity().getWindowManager();
        // Screen width in pixels, used only to place the expanded title; on a 1080-pixel-wide
        // screen the title starts 360 pixels from the left.
        int width = wm.getDefaultDisplay().getWidth();
        layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(layout);
        rvNews.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Turned off so the list does not dispatch nested scroll events to its parent.
        rvNews.setNestedScrollingEnabled(false);
        collapsingToolbarLayout.setExpandedTitleMarginStart(width / 3);
        collapsingToolbarLayout.setTitle(getString(R.string.app_name));
        // Transparent while expanded and white once collapsed, so the app name is visible only in
        // the collapsed toolbar.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
    }

    /**
     * Drawable ids fed to the banner; initListener appends to this list, so a second call would
     * list each image twice.
     */
    private List<Integer> HomePiclist = new ArrayList<>();

    @Override
    protected void initListener() {

        // Shortcut URLs read by position in onViewClicked, so the array needs at least four
        // entries.
        itemUrl = getResources().getStringArray(R.array.item_url);
        HomePiclist.add(R.drawable.banner1);
        HomePiclist.add(R.drawable.banner2);
        HomePiclist.add(R.drawable.banner3);
        HomePiclist.add(R.drawable.banner4);
        //设置图片加载器
        banner.setImages(HomePiclist).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    protected void requestServerData() {
        try {
            // The asset is read and parsed on the calling thread; an IOException is caught below
            // and leaves the list without an adapter.
            String json = ConvertUtils.toString(getActivity().getAssets().open("旅游新闻.json"));
            Gson gson = new Gson();
            NewsBean newsBean = gson.fromJson(json, NewsBean.class);
            // Kept in a field so the click listener can map a clicked position back to its news
            // item.
            list = newsBean.getResult().getList();
            CommonAdapter<NewsBean.ResultBean.ListBean> adapter = new CommonAdapter<NewsBean.ResultBean.ListBean>(getActivity(),
                    R.layout.item_xzwz, list) {
                @Override
                protected void convert(ViewHolder holder, NewsBean.ResultBean.ListBean newslistBean, int position) {
                    holder.setText(R.id.tv_title, newslistBean.getTitle());
                    holder.setText(R.id.tv_subTitle, newslistBean.getSubTitle());
                    holder.setText(R.id.tv_time, newslistBean.getHitCount());
                    holder.setText(R.id.tv_source, newslistBean.getPubTime());
                    // The image is loaded as a Bitmap into the holder's image view, so a reused row
                    // drops its earlier load.
                    Glide.with(getActivity())
                            .load(newslistBean.getThumbnails())
                            .asBitmap()
                            .into((ImageView) holder.itemView.findViewById(R.id.iv_logo));
                }
            };
            rvNews.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), XzwzDesActivity.class);
                    // The same position indexes list and the adapter, since the adapter was built
                    // over this list; the detail screen receives the thumbnail, title and id under
                    // the keys pic, title and des.
                    intent.putExtra("pic", list.get(position).getThumbnails());
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("des", list.get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens WebActivity with the given address under the url extra.
     */
    private void StartToH5(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    @OnClick({R.id.tv_subway, R.id.tv_carwash, R.id.tv_learndriving, R.id.tv_express, R.id.tv_gdjt, R.id.tv_jtzx})
    public void onViewClicked(View view) {
        // The first four ids open itemUrl entries 0 to 3 in WebActivity; the last two start
        // activities by class.
        switch (view.getId()) {

            case R.id.tv_subway:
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
            case R.id.tv_gdjt:
                startActivity(SubWayActivity.class);
                break;
            case R.id.tv_jtzx:
                startActivity(EventActivity.class);
                break;
        }
    }
}
