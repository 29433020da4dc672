/*
 * Loads pictures into image views, either any Glide source with a placeholder or a flag image
 * picked by country code.
 */
package com.welsara.jhg.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.welsara.jhg.R
import com.welsara.jhg.utils.ImageUtil
import java.util.Locale

fun ImageView.loadImage(any: Any?, @DrawableRes id: Int = R.drawable.ic_gender_def_female) {
    // The drawable id is shown while the image loads.
    Glide.with(this.context).load(any).placeholder(id).into(this)
}

/** 加载国旗头像 */
fun countryCodeToImage(context: Context?, key: String, image: ImageView) {
    // Lowercasing with the root locale keeps the file name the same on every device locale, so
    // "US" becomes "us.png".
    val country: String = key.lowercase(Locale.ROOT)
    val url: String = "https://cdn.example/country/$country.png"
    ImageUtil.displayImage(context, image, url)
}
