/*
 * Callback that receives the position of a clicked item in a list.
 */
package com.ellaro.pakistanichat;

public interface RecyclerViewItemClickListener {
    void onClick(int position);
}
