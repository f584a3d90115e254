/*
 * Parses an animation description from an XML resource into public fields of this object. One
 * Animation tag supplies the name, background, repeat count and design size. Each AnimationElement
 * tag supplies a drawable with its pivots, plus a list of translate, scale and alpha steps read
 * from its child tags. loadAnimation walks the pull parser once. It holds the element being built
 * in animationElement between its start and end tags, and adds it to animationElements when the
 * element closes. Translate deltas are rescaled from the design size to the screen size; scale and
 * alpha values are kept as written.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import logic.util.ScreenUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimationLoad {

	/**
	 * The element the parser is currently inside. It is set on an AnimationElement start tag, then
	 * appended and cleared on the matching end tag, so translate, scale and alpha tags must sit
	 * inside an AnimationElement.
	 */
	private AnimationElement animationElement;
	public String name;
	public String background;
	/**
	 * Defaults to -1 when the Animation tag has no repeatCount attribute.
	 */
	public int repeatCount;
	public int designWidth;
	public int designHeight;
	public ArrayList<AnimationElement> animationElements;

	/**
	 * Timing shared by every step. Both values are read as ints and default to 0.
	 */
	abstract class AnimationAble {
		public int startOffset;
		public int duration;
	}

	public class Translate extends AnimationAble {
		public float fromXDelta;
		public float toXDelta;
		public float fromYDelta;
		public float toYDelta;
	}

	public class Scale extends AnimationAble {
		public float fromXScale;
		public float toXScale;
		public float fromYScale;
		public float toYScale;
	}

	public class Alpha extends AnimationAble {
		public float fromAlpha;
		public float toAlpha;
	}

	public class AnimationElement {
		public String pivotX;
		public String pivotY;
		public String drawable;
		/**
		 * Created lazily by the first translate, scale or alpha tag, so it stays null for an
		 * element that has none.
		 */
		public ArrayList<AnimationAble> animationAbles;
	}

	/**
	 * xmlAnimat is an XML resource id. The fields are overwritten in place, so calling this again
	 * replaces the values from a previous load.
	 */
	public void loadAnimation(Context context, int xmlAnimat) {
		ScreenUtil.GetInfo(context);
		int screenWidth = ScreenUtil.screenWidth;
		int screenHeight = ScreenUtil.screenHeight;
		int statusHeight = ScreenUtil.getStatusBarHeight(context);
		try {
			// Vertical deltas are scaled against the height left after the status bar. For
			// example, a 1920 screen with a 60 status bar gives 1860.
			screenHeight = screenHeight - statusHeight;
			XmlResourceParser xrp = context.getResources().getXml(xmlAnimat);
			try {
				int event = xrp.getEventType();
				// An XmlPullParserException ends this walk silently and leaves the fields as
				// filled up to that tag.
				while (event != XmlPullParser.END_DOCUMENT) {
					String tagName;
					switch (event) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						tagName = xrp.getName();
						if ("Animation".equals(tagName)) {
							name = xrp.getAttributeValue(null, "name");
							background = xrp.getAttributeValue(null, "background");
							repeatCount = xrp.getAttributeIntValue(null, "repeatCount", -1);
							designWidth = xrp.getAttributeIntValue(null, "designWidth", 0);
							designHeight = xrp.getAttributeIntValue(null, "designHeight", 0);
							// A fresh list is made for each Animation tag. It must open before any
							// AnimationElement closes, since the end-tag branch appends to this
							// list.
							animationElements = new ArrayList<AnimationLoad.AnimationElement>();
						} else if ("AnimationElement".equals(tagName)) {
							animationElement = new AnimationElement();
							animationElement.drawable = xrp.getAttributeValue(null, "drawable");
							animationElement.pivotX = xrp.getAttributeValue(null, "pivotX");
							animationElement.pivotY = xrp.getAttributeValue(null, "pivotY");
						} else if ("translate".equals(tagName)) {
							if (animationElement.animationAbles == null) {
								animationElement.animationAbles = new ArrayList<AnimationLoad.AnimationAble>();
							}
							Translate translate = new Translate();
							translate.startOffset = xrp.getAttributeIntValue(null, "startOffset", 0);
							translate.duration = xrp.getAttributeIntValue(null, "duration", 0);
							translate.fromXDelta = xrp.getAttributeFloatValue(null, "fromXDelta", 0);
							// Example: fromXDelta 100 with designWidth 720 on a 1080-wide screen
							// becomes 100*1080/720 = 150. The float product is formed before the
							// division.
							translate.fromXDelta = translate.fromXDelta * screenWidth / designWidth;
							translate.toXDelta = xrp.getAttributeFloatValue(null, "toXDelta", 0);
							translate.toXDelta = translate.toXDelta * screenWidth / designWidth;
							translate.fromYDelta = xrp.getAttributeFloatValue(null, "fromYDelta", 0);
							translate.fromYDelta = translate.fromYDelta * screenHeight / designHeight;
							translate.toYDelta = xrp.getAttributeFloatValue(null, "toYDelta", 0);
							translate.toYDelta = translate.toYDelta * screenHeight / designHeight;
							animationElement.animationAbles.add(translate);
						} else if ("scale".equals(tagName)) {
							if (animationElement.animationAbles == null) {
								animationElement.animationAbles = new ArrayList<AnimationLoad.AnimationAble>();
							}
							Scale scale = new Scale();
							scale.startOffset = xrp.getAttributeIntValue(null, "startOffset", 0);
							scale.duration = xrp.getAttributeIntValue(null, "duration", 0);
							// Scale values are not adjusted for screen size.
							scale.fromXScale = xrp.getAttributeFloatValue(null, "fromXScale", 0);
							scale.toXScale = xrp.getAttributeFloatValue(null, "toXScale", 0);
							scale.fromYScale = xrp.getAttributeFloatValue(null, "fromYScale", 0);

							scale.toYScale = xrp.getAttributeFloatValue(null, "toYScale", 0);

							animationElement.animationAbles.add(scale);
						} else if ("alpha".equals(tagName)) {
							if (animationElement.animationAbles == null) {
								animationElement.animationAbles = new ArrayList<AnimationLoad.AnimationAble>();
							}
							Alpha alpha = new Alpha();
							alpha.startOffset = xrp.getAttributeIntValue(null, "startOffset", 0);
							alpha.duration = xrp.getAttributeIntValue(null, "duration", 0);
							alpha.fromAlpha = xrp.getAttributeFloatValue(null, "fromAlpha", 0);
							alpha.toAlpha = xrp.getAttributeFloatValue(null, "toAlpha", 0);
							animationElement.animationAbles.add(alpha);
						}
						break;
					case XmlPullParser.END_TAG:
						tagName = xrp.getName();
						if ("Animation".equals(tagName)) {
						} else if ("AnimationElement".equals(tagName)) {
							animationElements.add(animationElement);
							animationElement = null;
						}
						break;
					}
					event = xrp.next();
				}
			} catch (XmlPullParserException e) {
			}
		} catch (IOException e) {
			// An IOException, or any other exception raised while handling tags, is only printed
			// here; the fields keep whatever was read so far.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
