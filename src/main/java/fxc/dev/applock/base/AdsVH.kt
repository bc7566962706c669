/*
 * Wraps a plain View as a RecyclerView holder, exposing it as view.
 */
package fxc.dev.applock.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdsVH(val view: View) : RecyclerView.ViewHolder(view)
