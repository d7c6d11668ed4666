/*
 * Reads an XML resource and creates one interstitial ad for each non-empty Key text, adding them
 * to the given list in document order. Ads are made by the passed RCInterstitial's
 * createInterstitialAd with the context and key. Only start tags and text are handled; the current
 * element name is kept from the last start tag. Parser and I/O errors are printed, ads created
 * before the error stay in the list, and the parser is closed afterwards.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import static org.xmlpull.v1.XmlPullParser.END_DOCUMENT;
import static org.xmlpull.v1.XmlPullParser.START_DOCUMENT;
import static org.xmlpull.v1.XmlPullParser.START_TAG;
import static org.xmlpull.v1.XmlPullParser.TEXT;

class InterstitialConfigAnalyzer {
    private static final String TAG_NAME_KEY = "Key";
    private static final String ATTR_NAME_RETRY = "retry";
    private static final String TAG_NAME_AD = "Ad";
    private static final int DEFAULT_RETRY_TIME = Constants.DEFAULT_INTERSTITIAL_AD_RETRY_TIME;

    /**
     * Appends to interstitialAds without clearing it, so ads already in the list are kept.
     */
    static void analyzeConfig(Context context, int configResIds, List<RCInterstitial.RCInterstitialAd> interstitialAds, RCInterstitial interstitial) {
        Resources resources = context.getResources();
        XmlResourceParser parser = resources.getXml(configResIds);
        try {
            int eventType = parser.getEventType();
            String elementName = null;
            while (END_DOCUMENT != eventType) {
                switch (eventType) {
                    case START_DOCUMENT:
                        break;
                    case START_TAG:
                        elementName = parser.getName();
                        if (TAG_NAME_AD.equals(elementName)) {
                            int attrCount = parser.getAttributeCount();
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = parser.getAttributeName(i);
                                if (ATTR_NAME_RETRY.equals(attrName)) {
                                    parser.getAttributeIntValue(i, DEFAULT_RETRY_TIME);
                                }
                            }
                        }
                        break;
                    case TEXT:
                        // Text is treated as a key only while the latest start tag was Key.
                        if (TAG_NAME_KEY.equals(elementName)) {
                            String key = parser.getText();
                            // Null or empty text is skipped, so no ad is created for it.
                            if (!TextUtils.isEmpty(key)) {
                                interstitialAds.add(interstitial.createInterstitialAd(context, key));
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }


}
