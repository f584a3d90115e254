/*
 * Wraps an inflated upload_image layout holding one caption and one picture. Setters pass bitmap,
 * text, visibility, tags and scale type straight to those children, so callers need not look them
 * up.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;

public class UploadImageLayout extends LinearLayout
{
	private TextView textView;
	private ImageView imageView;
	
	public UploadImageLayout(Context context)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.upload_image, this);
		textView = (TextView) findViewById(R.id.upload_image_txt);
		imageView = (ImageView) findViewById(R.id.upload_image_photo);
	}
	
	public void setImageBitmap(Bitmap bitmap){
		this.imageView.setImageBitmap(bitmap);
	}
	
	public void setText(String txt){
		this.textView.setText(txt);
	}
	
	public String getText(){
		return this.textView.getText().toString();
	}
	
	public void setTextVisibility(int visibility){
		this.textView.setVisibility(visibility);
	}
	
	public void setImageTag(String tag){
		this.imageView.setTag(tag);
	}
	
	public void setTextTag(String tag){
		this.textView.setTag(tag);
	}
	
	/**
	 * The text tag must be set first, because toString is called on it directly.
	 */
	public String getTextTag(){
		return this.textView.getTag().toString();
	}
	
	/**
	 * Returns the picture view, or null if the inflated layout had no upload_image_photo.
	 */
	public ImageView getImageView(){
		if (imageView!=null)
			return imageView;
		return null;
	}
	
	public void setImageScaleType(ImageView.ScaleType scaleType){
		this.imageView.setScaleType(scaleType);
	}
}
