/*
 * The watcher that createPhoneWatcher returns reduces the field's text to at most 11 digits on
 * every edit, writes the masked form back and hides the error box. createPhoneWatcher also stores
 * the three views that every check and show*Error call reads, so it must run before any of them.
 * The checks read the field directly through number(), so they see what the mask left, never the
 * raw typing. The busy flag is shared between the watcher and isBusy/cancelRequest.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.fs.fslogin.R;

/**
 * Masks a Brazilian phone field as "(11) 99999-0000" while it is typed, judges the number (area
 * code and 8 or 9 digits) and shows its errors. The primary error is an empty field, the secondary
 * one a number that is not valid.
 */
public class PhoneFieldController {

    private final Context context;
    private View errorBox;
    private EditText phoneField;
    private TextView errorText;
    /** True while the watcher writes the mask back into the field. */
    private boolean busy;

    public PhoneFieldController(Context context) {
        this.context = context;
    }

    public TextWatcher createPhoneWatcher(View errorBox, EditText phoneField, TextView errorText) {
        this.errorBox = errorBox;
        this.phoneField = phoneField;
        this.errorText = errorText;
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below makes the field call afterTextChanged again from inside this
                // call; busy makes that nested call return at once instead of masking again.
                if (busy) {
                    return;
                }
                String masked = mask(digits(s.toString()));
                // Writes only when masking changed the text, so an already masked value causes no
                // replace and no nested callback.
                if (!masked.equals(s.toString())) {
                    busy = true;
                    s.replace(0, s.length(), masked);
                    busy = false;
                }
                // Any edit hides a shown error until the next show*Error call makes it visible
                // again.
                PhoneFieldController.this.errorBox.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Drops every non-digit and keeps the first 11 digits, e.g. "(11) 99999-00001" gives
     * "119999900001", which is cut to "11999990000".
     */
    private static String digits(String text) {
        String digits = text.replaceAll("\\D+", "");
        return digits.length() > 11 ? digits.substring(0, 11) : digits;
    }

    /**
     * The first two digits go in parentheses, e.g. "1" gives "(1" and "11" gives "(11"; ") "
     * appears only with a third digit, so "119" gives "(11) 9".
     */
    private static String mask(String digits) {
        if (digits.isEmpty()) {
            return digits;
        }
        StringBuilder masked = new StringBuilder("(").append(digits, 0, Math.min(2, digits.length()));
        if (digits.length() > 2) {
            // With 3 to 10 digits the dash comes after the 6th digit, e.g. 1199999000 gives "(11)
            // 9999-9000"; with 11 it moves one place right, giving "(11) 99999-0000".
            int split = digits.length() == 11 ? 7 : 6;
            masked.append(") ").append(digits, 2, Math.min(split, digits.length()));
            if (digits.length() > split) {
                masked.append('-').append(digits, split, digits.length());
            }
        }
        return masked.toString();
    }

    /**
     * Reads the field back through digits(), so checks ignore the mask and never see more than 11
     * digits.
     */
    private String number() {
        return digits(phoneField.getText().toString());
    }

    public boolean isBusy() {
        return busy;
    }

    public void cancelRequest() {
        busy = false;
    }

    public boolean isEmpty() {
        return number().isEmpty();
    }

    public boolean isIncomplete() {
        // True for 1 to 9 digits.
        return !isEmpty() && number().length() < 10;
    }

    public boolean isValid() {
        String number = number();
        // Needs 10 or 11 digits with neither area-code digit 0, e.g. 01999990000 fails; the length
        // test runs first, so charAt(1) always has a digit to read.
        return number.length() >= 10 && number.charAt(0) != '0' && number.charAt(1) != '0';
    }

    public boolean isPhoneValid() {
        return isValid();
    }

    /**
     * Also true for incomplete numbers, so a 9-digit entry is both incomplete and invalid.
     */
    public boolean isInvalid() {
        return !isEmpty() && !isValid();
    }

    public boolean hasPrimaryError() {
        return isEmpty();
    }

    public boolean hasSecondaryError() {
        return isInvalid();
    }

    /**
     * Unlike isInvalid, this is true for an empty field too.
     */
    public boolean hasPhoneError() {
        return !isValid();
    }

    public void showEmptyError() {
        showError(R.string.error_phone_empty);
    }

    public void showIncompleteError() {
        showError(R.string.error_phone_incomplete);
    }

    public void showInvalidError() {
        showError(R.string.error_phone_invalid);
    }

    public void showPrimaryError() {
        showEmptyError();
    }

    public void showSecondaryError() {
        showInvalidError();
    }

    /**
     * Any non-empty number gets the invalid message, incomplete ones included; the incomplete
     * message appears only through showIncompleteError.
     */
    public void showPhoneError() {
        if (isEmpty()) {
            showEmptyError();
        } else {
            showInvalidError();
        }
    }

    /**
     * The box stays visible until the watcher hides it on the next edit.
     */
    private void showError(int message) {
        errorText.setText(context.getString(message));
        errorBox.setVisibility(View.VISIBLE);
    }
}
