package br.com.fs.fslogin.ui.activity;

import android.content.Context;

import br.com.fs.fslogin.R;

import unnamed.CarrierTheme;

/**
 * The text a screen shows for an error: the message itself, or the server error text when there
 * is none. The theme is the screen's; the texts are the same for every theme.
 */
public class ErrorMessages {

    public String format(Context context, String message, CarrierTheme theme) {
        // Null, empty or spaces-only messages get the server error text. The theme is not read.
        if (message != null && !message.trim().isEmpty()) {
            return message;
        }
        return context.getString(R.string.error_server);
    }
}
