/*
 * Shows a list of demo entries, each with a title, a duration and a YouTube thumbnail, and opens
 * the entry's URL when its row is tapped. RecyclerView calls onCreateViewHolder to inflate a row,
 * then onBindViewHolder fills it from demoModelArrayList at that position, so the list and
 * getItemCount stay in step.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.model.DemoModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class DemoAdapter(
    var context: Context,
    var demoModelArrayList: ArrayList<DemoModel>,
) : RecyclerView.Adapter<DemoAdapter.ViewHolder>
            () {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView
        var tvDuration: TextView
        var row : ConstraintLayout
        var imageDemo : ImageView

        init {
            tvTitle = itemView.findViewById(R.id.txtTitle)
            tvDuration = itemView.findViewById(R.id.tv_duration)
            imageDemo = itemView.findViewById(R.id.imageDemo)
            row= itemView.findViewById(R.id.row)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):ViewHolder {
        // Inflating with no parent drops the layout root's own size attributes, so width and
        // height are set explicitly on the following lines.
        val view = View.inflate(context, R.layout.demo_recycler_cell,null)
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val mmidPayeeModel = demoModelArrayList[position]
        // A null url becomes an empty string, which the pattern cannot match, so the thumbnail
        // falls back to the "error" id.
        val imgUrl:String = mmidPayeeModel.url ?: ""
        viewHolder.tvTitle.text = mmidPayeeModel.msg
        viewHolder.tvDuration.text = mmidPayeeModel.duration
        // extract the YouTube video id to build the thumbnail URL
        val matcher: Matcher = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(imgUrl)
        // The match is whatever follows youtu.be/, watch?v=, /videos/ or embed/ up to the first #,
        // & or ?; for example a URL ending in watch?v=abc123&t=5 gives abc123.
        val videoId = if (matcher.find()) matcher.group()!! else "error"
        val thumbUrl = "https://img.youtube.com/vi/$videoId/0.jpg"
        Glide.with(context).load(thumbUrl).into(viewHolder.imageDemo)
        // The tap opens the full original URL rather than the extracted id; if no installed app
        // can handle it, the exception is swallowed and nothing happens.
        viewHolder.row.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no installed app can open this url
            }
        }
    }

    override fun getItemCount(): Int {
        return demoModelArrayList.size
    }
}
