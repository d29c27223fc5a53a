/*
 * Shows a list of rewards in a RecyclerView, one card row per reward, styled from a single
 * UIRewardItemStyle. onCreateViewHolder inflates the row, looks up its child views into a
 * StatsCardBinding and paints the row backgrounds. onBindViewHolder then fills three text views
 * with the reward's source, date and amount, all in the same title font size, color, alignment and
 * weight.
 */
package app.rewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBindings

import app.binding.StatsCardBinding

import app.ui.StyleUtils

import com.vallevel.gamelysdk.R

import enumerations.RewardType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import models.helpers.Reward
import models.helpers.UIRewardItemStyle

class RewardHistoryAdapter(val style: UIRewardItemStyle, val rewards: List<Reward>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Item count is the list size, so every bound position indexes rewards directly.
     */
    override fun getItemCount() = rewards.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns RewardViewHolder.
        val viewHolder = (holder as RewardViewHolder).binding
        val reward = rewards[position]
        viewHolder.firstText.apply {
            // activityName is shown when it is non-null, otherwise ruleName; the newline puts that
            // name on a line under the fixed prefix.
            text = "Received through \n${reward.activityName ?: reward.ruleName}"
            // Every style value here is force-unwrapped, so a style missing any of them fails on
            // the first bind. The title position's enum name is lowercased before StyleUtils maps
            // it to an alignment.
            textSize = style.titleFontSize!!.toFloat()
            setTextColor(StyleUtils.parseArgbColor(style.titleFontColor!!))
            textAlignment = StyleUtils.toTextAlignment(style.titlePosition!!.name.lowercase())
            typeface = StyleUtils.loadPoppinsFont(context, style.titleFontWeight!!)

        }
        viewHolder.thirdText.apply {
            // reward.type is converted to Int and mapped through RewardType. Coin, Points and
            // Voucher each show their own field, and any other result falls back to the coin
            // amount.
            text = when(RewardType.type(reward.type!!.toInt())){
                RewardType.Coin -> {
                    "${reward.coins}"
                }

                RewardType.Points -> {
                    "${reward.points}"
                }

                RewardType.Voucher -> {
                    "${reward.voucher}"
                }

                else -> {
                    "${reward.coins}"
                }

                }
            textSize = style.titleFontSize!!.toFloat()
            setTextColor(StyleUtils.parseArgbColor(style.titleFontColor!!))
            textAlignment = StyleUtils.toTextAlignment(style.titlePosition!!.name.lowercase())
            typeface = StyleUtils.loadPoppinsFont(context, style.titleFontWeight!!)

        }
        viewHolder.secondText.apply {
            // The pattern gives day, short month name, four-digit year and 12-hour time with an
            // AM/PM marker. Month names and the marker follow the device locale, and a new
            // formatter is built on every bind.
            text = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(Date(reward.createdOn!!))
            textSize = style.titleFontSize!!.toFloat()
            setTextColor(StyleUtils.parseArgbColor(style.titleFontColor!!))
            textAlignment = StyleUtils.toTextAlignment(style.titlePosition!!.name.lowercase())
            typeface = StyleUtils.loadPoppinsFont(context, style.titleFontWeight!!)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_row_data, parent, false)
        // Looks up each child view; the id of the first missing one is reported below
        var id = R.id.transactionDataLayout
        val transactionDataLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
        if (transactionDataLayout != null) {
            id = R.id.transactionParentDataLayout
            val transactionParentDataLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
            if (transactionParentDataLayout != null) {
                id = R.id.tvActivity
                val activityText = ViewBindings.findChildViewById<TextView>(view, id)
                if (activityText != null) {
                    id = R.id.tvExpiry
                    val expiryText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (expiryText != null) {
                        id = R.id.tvScore
                        val scoreText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (scoreText != null) {
                            // The inflated root must be a CardView; the binding keeps it with the
                            // five views found above.
                            val binding = StatsCardBinding(view as CardView, transactionDataLayout,
                                transactionParentDataLayout, activityText, expiryText, scoreText)
                            // Backgrounds are set once per holder rather than in bind, since
                            // rowColor comes from the adapter-wide style and is the same for every
                            // row.
                            transactionParentDataLayout.setBackgroundColor(StyleUtils.parseArgbColor(style.rowColor!!))
                            transactionDataLayout.setBackgroundColor(StyleUtils.parseArgbColor(style.rowColor!!))
                            return RewardViewHolder(binding)
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names that missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Keeps the binding so bind can reach the text views without looking them up again.
     */
    inner class RewardViewHolder(val binding: StatsCardBinding) : ViewHolder(binding.root)
}
