package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A message card in the message-centre list. */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
