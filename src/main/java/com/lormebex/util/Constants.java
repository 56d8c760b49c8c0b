/*
 * Holds shared string constants: the API base address, a clip data type label, and the paths of
 * the regular and semibold font assets.
 */
package com.lormebex.util;

public class Constants {

    public static final String API_BASE_URL = "https://api-ssl.lormebex.com/";
    public static final String CLIP_DATA_TYPE = "simple text";
    public static final String DEFAULT_FONT = "fonts/ProximaNova-Regular.otf";
    public static final String BOLD_FONT = "fonts/ProximaNova-Semibold.otf";

}
