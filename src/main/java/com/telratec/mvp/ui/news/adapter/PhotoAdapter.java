/*
 * Shows a grid of picked photos in a RecyclerView, up to nine, with an add tile at the end that
 * the user taps to pick more. The list photos is the one shared state. initData seeds it with a
 * single add tile. addPhotos swaps the last entry for the new photos and appends a fresh add tile
 * while fewer than nine entries remain. deletePhoto removes an entry and keeps an add tile at the
 * end. Taps go through AdapterOnItemClickListener, and addPhotos only acts on a non-empty list, so
 * initData must run first.
 */
package com.telratec.mvp.ui.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telratec.R;
import com.telratec.mvp.model.entity.news.PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图适配器
 */

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    /**
     * 最多图片数
     */
    public static final int MAX_PHOTO_COUNT = 9;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Picked photos in order; when present, the add tile (isAddType true) sits last, and addPhotos
     * may replace this list with a subList view.
     */
    private List<PhotoBean> photos=new ArrayList<>();
    /**
     * Receives taps on the photo view; while null, those taps are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public PhotoAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view=inflater.inflate(R.layout.item_photos,parent,false);
        PhotoViewHolder viewHolder=new PhotoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {

        PhotoBean bean=photos.get(position);

        ImageView img_delete=holder.img_delete;
        ImageView img_photo=holder.img_photo;
        // One listener per bind captures the position at bind time and serves both image views,
        // telling them apart by view id.
        AdapterOnItemClickListener itemOnClickListener=new AdapterOnItemClickListener(position);
        img_delete.setOnClickListener(itemOnClickListener);
        img_photo.setOnClickListener(itemOnClickListener);

        // Resets both views to a default state before the type check, since a recycled holder may
        // carry state from another item.
        img_delete.setVisibility(View.GONE);
        img_photo.setEnabled(false);


        // Only the add tile's photo view is enabled, so only it passes taps on; real photos stay
        // disabled and show the delete icon instead.
        if(bean.isAddType()){
            //点击照片进行选择
            img_photo.setEnabled(true);
            img_delete.setVisibility(View.GONE);
            img_photo.setImageResource(R.mipmap.photo_add_type);
        }else {
            img_photo.setEnabled(false);
            img_delete.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions();

            // Glide shows this placeholder while the image at getImgPath loads.
            options.placeholder(R.mipmap.iv_default_1_1);
            Glide.with(mContext)
                    .load(bean.getImgPath())
                    .apply(options)
                    .into(img_photo);


        }




    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Seeds an empty list with one add tile so the grid starts with a single tappable tile; a
     * non-empty list is left as is but still refreshed.
     */
    public void initData() {
        if(photos!=null&&photos.size()==0){
            PhotoBean photoBean=new PhotoBean();
            photoBean.setAddType(true);
            photos.add(photoBean);
        }
        notifyDataSetChanged();
    }


    class AdapterOnItemClickListener implements View.OnClickListener{
        private int position;

        public AdapterOnItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Photo-view taps go out to the external listener with the bound position; delete-icon
            // taps are handled inside the adapter.
            if(view.getId()==R.id.img_pick_photo){
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onClick(view,position);
                }
            }else if(view.getId()==R.id.img_photo_delete){
                deletePhoto(position);

            }
        }
    }

    /**
     * Removes the photo at position and keeps an add tile at the end. Example: nine photos with no
     * tile, deleting index 2 leaves eight photos and appends a tile (nine entries); three photos
     * plus tile, deleting leaves two photos and the tile.
     */
    private void deletePhoto(int position) {
        try {
            if (!photos.get(photos.size() - 1).isAddType()) {
                photos.remove(position);
                PhotoBean photoBean = new PhotoBean();
                photoBean.setAddType(true);
                photos.add(photoBean);
            } else {
                photos.remove(position);
            }
            notifyDataSetChanged();
        } catch (ArrayIndexOutOfBoundsException e) {
        }

    }


    class PhotoViewHolder extends RecyclerView.ViewHolder{
        ImageView img_photo;
        ImageView img_delete;
        public PhotoViewHolder(View itemView){
            super(itemView);
            img_photo=itemView.findViewById(R.id.img_pick_photo);
            img_delete=itemView.findViewById(R.id.img_photo_delete);
        }
    }

    /**
     * Puts new photos where the last entry was. Example: two photos plus tile (three) and four new
     * ones: the tile goes (two), four are added (six), six is under nine so a tile is appended
     * (seven). Eight photos plus tile and three new ones reach eleven and are cut to the first
     * nine, with no add tile.
     */
    public void addPhotos(List<PhotoBean> list) {
        if(photos!=null&&photos.size()!=0){
            photos.remove(photos.size()-1);
            photos.addAll(list);
            // Nine equals MAX_PHOTO_COUNT; a list cut to nine has no add tile, so no further picks
            // can start from the grid.
            if(photos.size()<9){
                PhotoBean photoBean=new PhotoBean();
                photoBean.setAddType(true);
                photos.add(photoBean);
            }else {
                photos=photos.subList(0,9);
            }
            notifyDataSetChanged();
        }

    }
    public  interface  OnItemClickListener{
        void onClick(View v, int position);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Counts every item, leaving out the last when it is the add tile.
     */
    public int getPhotosSize(){
        if(photos!=null&&photos.size()>0){
            return photos.get(photos.size()-1).isAddType() ? photos.size()-1 : photos.size();
        }
        return 0;
    }

    public List<PhotoBean> getPhotos() {
        return photos;
    }
}
