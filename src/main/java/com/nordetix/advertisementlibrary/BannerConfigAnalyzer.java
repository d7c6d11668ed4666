/*
 * Reads an XML resource of Location elements and turns each into a BannerLocation stored in the
 * given SparseArray under its location id. analyzeConfig walks the pull-parser events in order. A
 * Location start tag resets the current id, size and key list, then reads its id and type
 * attributes. Key text is collected, and the Location end tag appends a BannerLocation only when a
 * known id and at least one key were found. getLocationId and getAdSize map attribute strings to
 * values, falling back to NO_LOCATION and SMART_BANNER, and the parser is closed in every case.
 */
package com.nordetix.advertisementlibrary;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

import static org.xmlpull.v1.XmlPullParser.END_DOCUMENT;
import static org.xmlpull.v1.XmlPullParser.END_TAG;
import static org.xmlpull.v1.XmlPullParser.START_DOCUMENT;
import static org.xmlpull.v1.XmlPullParser.START_TAG;
import static org.xmlpull.v1.XmlPullParser.TEXT;

public class BannerConfigAnalyzer {
    private static final String TAG_NAME_KEY = "Key";
    private static final String ATTR_NAME_TYPE = "type";
    private static final String ATTR_NAME_RETRY = "retry";
    private static final String ATTR_NAME_ID = "id";
    private static final String TAG_NAME_LOCATION = "Location";
    private static final String ID_COMMON = "COMMON";
    private static final String ID_EXIT = "EXIT";
    /**
     * Marks a Location whose id attribute is missing or unrecognised; such a location is never
     * added.
     */
    private static final int NO_LOCATION = -1;
    private static final String TYPE_SMART_BANNER = "SMART_BANNER";
    private static final String TYPE_MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";
    private static final AdSize DEFAULT_ADSIZE
            = AdSize.SMART_BANNER;
    private static final int DEFAULT_RETRY_TIME = Constants.DEFAULT_BANNER_AD_RETRY_TIME;

    /**
     * Adds to the caller's array rather than replacing it, so entries already in locations stay
     * unless a parsed id overwrites them.
     */
    public static void analyzeConfig(Context context, int configResIds, SparseArray<IBannerLocation> locations) {
        Resources resources = context.getResources();
        XmlResourceParser parser = resources.getXml(configResIds);
        try {
            int eventType = parser.getEventType();
            List<String> keys = new ArrayList<>();
            String elementName = null;
            // These three hold the state of the Location being parsed and live across iterations
            // until its end tag.
            int locationId = NO_LOCATION;
            AdSize adSize = DEFAULT_ADSIZE;
            while (END_DOCUMENT != eventType) {
                switch (eventType) {
                    case START_DOCUMENT:
                        break;
                    case START_TAG:
                        // elementName keeps the most recent start tag's name, and TEXT events are
                        // attributed to it.
                        elementName = parser.getName();
                        if (TAG_NAME_LOCATION
                                .equals(elementName)) {
                            // Each Location starts with no id, the default size and no keys.
                            locationId = NO_LOCATION;
                            adSize = DEFAULT_ADSIZE;
                            keys.clear();
                            int attrCount = parser.getAttributeCount();
                            for (int i = 0; i < attrCount; i++) {
                                String attrName = parser.getAttributeName(i);
                                if (ATTR_NAME_ID.equals(attrName)) {
                                    String idString = parser.getAttributeValue(i);
                                    // Only "COMMON" and "EXIT" map to ids; any other value leaves
                                    // NO_LOCATION, so this Location is skipped at its end tag.
                                    locationId = getLocationId(idString);
                                } else if (ATTR_NAME_RETRY.equals(attrName)) {
                                    parser.getAttributeIntValue(i, DEFAULT_RETRY_TIME);
                                } else if (ATTR_NAME_TYPE.equals(attrName)) {
                                    String type = parser.getAttributeValue(i);
                                    // Only MEDIUM_RECTANGLE changes the size; SMART_BANNER, any
                                    // other text or no type attribute all give SMART_BANNER.
                                    adSize = getAdSize(type);
                                }
                            }
                        }
                        break;
                    case TEXT:
                        if (TAG_NAME_KEY.equals(elementName)) {
                            // Each Key text is kept in document order, and that order becomes the
                            // order of the key array.
                            keys.add(parser.getText());
                        }
                        break;
                    case END_TAG: {
                        String endName = parser.getName();
                        // A Location with no Key text, or with an unknown id, produces nothing
                        // here and its collected state is reset at the next Location start tag.
                        if (TAG_NAME_LOCATION
                                .equals(endName)
                                && locationId != NO_LOCATION && !keys.isEmpty()) {
                            // The list is copied to an array because it is reused and cleared for
                            // the next Location.
                            String[] keyArray = new String[keys.size()];
                            for (int i = 0, size = keyArray.length; i < size; i++) {
                                keyArray[i] = keys.get(i);
                            }

                            BannerLocation location = new BannerLocation(locationId, adSize, keyArray);
                            // SparseArray.append acts like put when the id is not larger than
                            // every existing key, so a second Location with the same id replaces
                            // the first.
                            locations.append(locationId, location);
                            // Keys are also cleared here, once a location has been appended.
                            keys.clear();
                        }
                        break;
                    }
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or failure, releasing the resource parser.
            parser.close();
        }
    }

    /**
     * Returns NO_LOCATION for null or unmatched strings, since equals is called on the constant.
     */
    private static int getLocationId(String idString) {
        int id = NO_LOCATION;
        if (ID_COMMON.equals(idString)) {
            id = Constants.LOCATION_COMMON;
        } else if (ID_EXIT.equals(idString)) {
            id = Constants.LOCATION_EXIT;
        }

        return id;
    }

    /**
     * A null type also yields the default SMART_BANNER.
     */
    private static AdSize getAdSize(String type) {
        AdSize adSize = DEFAULT_ADSIZE;
        if (TYPE_MEDIUM_RECTANGLE.equals(type)) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        }
        return adSize;
    }
}
