/*
 * Binds each privilege child item from a multitype adapter into an inflated layout binding. The
 * highlight and description texts are formatted with one shared color, and a click first reports
 * the item to the supplied callback and then opens its jump link, if it has one.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeCommonChildViewHolder(
    private val clickCallback: (PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> Unit
) : ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, PrivilegeCommonChildViewHolder.ViewHolder>() {
    override fun onBindViewHolder(
        holder: ViewHolder,
        item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
    ) {
        holder.binding.apply {
            title.text = item.title
            highlightText.text =
                StringUtils.formatText(item.highlightText, 24, HIGHLIGHT_COLOR, true)
            description.text =
                StringUtils.formatText(item.description, 24, HIGHLIGHT_COLOR, true)
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows rather than an earlier one.
            root.setOnClickListener{
                clickCallback.invoke(item)
                if(!StringUtils.isEmpty(item.jumpUrl)) BusinessApi.getInstance().openLink(holder.itemView.context, item.jumpUrl ?:"")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The parent is passed but not attached, because RecyclerView adds the item view itself.
        return ViewHolder(
            HhHomeLayoutPrivilegeChildCommonItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * Resolved once, when the companion object is first used, so every bind reuses the same
         * color value.
         */
        private val HIGHLIGHT_COLOR = ResourceUtils.getColor(R.color.color_FA6528)
    }

    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildCommonItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
