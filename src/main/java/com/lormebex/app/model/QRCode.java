/*
 * Base response for a QR code; only the qr_code value is exposed, through getQRCodeURI, while id
 * and link are read without getters.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class QRCode extends Base {

    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    @SerializedName("qr_code")
    private String qrCode;

    public String getQRCodeURI() {
        return qrCode;
    }

}
