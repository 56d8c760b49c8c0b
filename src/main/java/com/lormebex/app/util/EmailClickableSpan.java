package com.lormebex.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text that opens a new e-mail (ACTION_SENDTO mailto:) to the address, with the subject
 * and body filled in.
 */
public class EmailClickableSpan extends ClickableSpan {

    private final Context context;
    private final String email;
    private final String subject;
    private final String body;

    public EmailClickableSpan(Context context, String email, String subject, String body) {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
}
