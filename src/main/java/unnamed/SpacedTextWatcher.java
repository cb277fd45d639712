/*
 * Rebuilds the whole field from the digits it holds after each edit. beforeTextChanged records the
 * digit count and the text length. afterTextChanged compares against them to spot a deletion,
 * rebuilds the spaced text, and writes it back with the formatting flag set, so the callback that
 * the write itself triggers returns at once. It then places the caret and tells the listener
 * whether the field is complete.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a field of a fixed number of digits as the digits typed, then placeholders, spaced apart
 * ("1 2 3 - - -"); a deletion takes off the last digit. Tells the listener whether all are typed.
 */
public class SpacedTextWatcher implements TextWatcher {

    public interface Listener {
        void onComplete();

        void onIncomplete();
    }

    private final EditText field;
    private final int length;
    private final String placeholder;
    private final Listener listener;
    /**
     * Set only while afterTextChanged rewrites the text, so the nested afterTextChanged caused by
     * that rewrite does nothing.
     */
    private boolean formatting;
    private int digitsBefore;
    private int lengthBefore;

    public SpacedTextWatcher(EditText field, int length, String placeholder, Listener listener) {
        this.field = field;
        this.length = length;
        this.placeholder = placeholder;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        digitsBefore = digits(s).length();
        lengthBefore = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = digits(s);
        // When the text got shorter but its digit count did not, only a space or placeholder was
        // erased, so the last digit is dropped instead. Example: backspace at the caret in "1 2 3
        // -" leaves "1 2 3-", which still has three digits, so "12" remains and "1 2 - -" is
        // shown.
        if (s.length() < lengthBefore && digits.length() == digitsBefore && !digits.isEmpty()) {
            digits = digits.substring(0, digits.length() - 1);
        }
        if (digits.length() > length) {
            digits = digits.substring(0, length);
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < length; i++) {
            shown.append(i == 0 ? "" : " ").append(i < digits.length() ? String.valueOf(digits.charAt(i)) : placeholder);
        }
        formatting = true;
        if (!shown.toString().contentEquals(s)) {
            s.replace(0, s.length(), shown);
        }
        // Each digit takes two characters, itself and a space, so the caret goes right after the
        // space that follows the last digit: 2 digits give 4. A full field of 4 gives 8, which is
        // capped at the length of 7.
        field.setSelection(Math.min(digits.length() * 2, s.length()));
        formatting = false;
        if (digits.length() == length) {
            listener.onComplete();
        } else {
            listener.onIncomplete();
        }
    }

    private static String digits(CharSequence s) {
        return s.toString().replaceAll("\\D", "");
    }
}
