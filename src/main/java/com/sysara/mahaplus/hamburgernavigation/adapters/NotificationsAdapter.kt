/*
 * Shows notifications in a RecyclerView with a title, message, relative age, formatted time and
 * read-state colours. Row taps and confirmed delete taps go to the optional action listener with
 * the notification id and the row's current position. deletedNotification and
 * updateReadNotification change the backing list in place and notify the affected row so it is
 * removed or redrawn. A null list gives zero rows.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.base.BaseActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.NotificationFragment
import com.sysara.mahaplus.hamburgernavigation.listeners.iNotificationActionListener
import com.sysara.mahaplus.hamburgernavigation.model.NotificationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.util.Date

class NotificationsAdapter(val context: Context, val actionListener: iNotificationActionListener?, notificationFragment: NotificationFragment, private val notificationList: MutableList<NotificationModel>?) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NotificationsAdapter.ViewHolder {
        // Same parentless inflation as a plain row; the params make it full width with wrapped
        // height.
        val item = View.inflate(context, R.layout.notification_cell_layout, null)
        val layoutpar = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        item.layoutParams = layoutpar
        return ViewHolder(item)
    }

    override fun onBindViewHolder(viewHolder: NotificationsAdapter.ViewHolder, @SuppressLint("RecyclerView") i: Int) {
        // The list is force-unwrapped, but getItemCount returns 0 for a null list, so no bind
        // reaches this line then.
        val notificationModel: NotificationModel = notificationList!![viewHolder.adapterPosition]
        viewHolder.tvTitle.text = notificationModel.transactionType ?: "N/A"
        viewHolder.tvMsg.text = notificationModel.smsText ?: "N/A"
        var time = notificationModel.notificationTime

        // notificationTime must hold epoch milliseconds convertible with toLong; a null value
        // throws here, before the try below.
        val date = Date(time!!.toLong())
        var timeText = "N/A"
        try {
            val sb = StringBuilder()
            val currentDate = Date()
            // Only the largest non-zero unit is shown. A difference of 90,000 ms gives seconds 90,
            // minutes 1, hours 0 and days 0, so the text is "1m ", and two full days give "2d". A
            // difference under one second leaves an empty string. "N/A" survives only if the block
            // throws.
            val diffInTime = currentDate.time - date.time
            val seconds = diffInTime / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            if (days != 0L) {
                sb.append("${days}d")
            } else if (hours != 0L) {
                sb.append("${hours % 24}H ")
            } else if (minutes != 0L) {
                sb.append("${minutes % 60}m ")
            } else if (seconds != 0L) {
                sb.append("${seconds % 60}s ")
            }
            timeText = sb.toString()
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }

        viewHolder.tvTime.text = timeText
        // Uses the same milliseconds as the relative age, formatted as an absolute date and time.
        viewHolder.tvDateTime.text = Utilities.getFormattedDate(notificationModel.notificationTime!!.toLong(), "dd MMM yyyy, hh:mm")

        // "R", ignoring case, marks a notification as read: white background and hint-coloured
        // age. Any other flag gets the light orange background and black age. A null flag skips
        // both colour calls.
        if (notificationModel.readFlag != null) {
            viewHolder.cell.setBackgroundColor(ContextCompat.getColor(context, if (notificationModel.readFlag.equals("R", true)) R.color.white
            else R.color.lightOrangeAlpha))
            viewHolder.tvTime.setTextColor(ContextCompat.getColor(context, if (notificationModel.readFlag.equals("R", true)) R.color.colorHintText
            else R.color.black))
        }

        viewHolder.ivDelete.setOnClickListener {
            // Asks for confirmation before the listener deletes the notification
            val customDialogClick = object : CustomDialogClick {
                override fun onPositivePressed(errorDialogTag: Constants.ErrorDialogTag?) {
                    // adapterPosition is read when OK is pressed, not when the row was bound, so
                    // removals made since binding are accounted for.
                    actionListener?.handleItemClick("Notification Delete", notificationModel.id, viewHolder.adapterPosition)
                }

                // Cancel leaves the notification untouched and reports nothing.
                override fun onNegativePressed(errorDialogTag: Constants.ErrorDialogTag?) {

                }
            }
            (context as BaseActivity?)?.showCustomConfirmationDialog(context.getString(R.string.str_delete_notification_msg), context.getString(R.string.ok_txt), Constants.ErrorDialogTag.CUSTOM_MSG, customDialogClick)
        }

        viewHolder.cell.setOnClickListener {
            // Like delete, this reads the position at tap time.
            actionListener?.handleItemClick(NotificationFragment.NOTIFICATION_READ, notificationModel.id, viewHolder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return notificationList?.size ?: 0
    }

    /**
     * Both updates check only that the list is non-empty, so position must be a valid index.
     * notifyItemRemoved lets the list animate the removal and shift later rows down by one.
     */
    fun deletedNotification(position: Int) {
        if (!(notificationList.isNullOrEmpty())) {
            notificationList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun updateReadNotification(position: Int) {
        if (!(notificationList.isNullOrEmpty())) {
            // Setting the flag to "R" and notifying the row rebinds it, which applies the read
            // colours from onBindViewHolder.
            notificationList[position].readFlag = "R"
            notifyItemChanged(position)
        }
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets their
     * contents.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvMsg: TextView = itemView.findViewById(R.id.tv_msg)
        val tvDateTime: TextView = itemView.findViewById(R.id.tv_date_time)
        val cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
    }
}
