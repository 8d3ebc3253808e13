/*
 * Adapter that shows one image row per drawable resource id. onCreateViewHolder inflates
 * image_item, and onBindViewHolder sets the id at each position on that row's ImageView, so the
 * row count equals the array length.
 */
package com.ellaro.pakistanichat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {
    /**
     * The array is held by reference and not copied, so the caller's array is what gets displayed.
     */
    private int[] ids ;

    private RecyclerViewItemClickListener recyclerViewItemClickListener;


    public ImageListAdapter(int[] ids,RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.ids = ids ;

        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindViewHolder(ids[position]);
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }

    class MyViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView listImage;
        MyViewHolder(View itemView) {
            super(itemView);
            listImage = itemView.findViewById(R.id.list_image);

        }

        void bindViewHolder(int id){
            listImage.setImageResource(id);
        }

        @Override
        public void onClick(View v) {
        }
    }



}
