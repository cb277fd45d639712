package br.com.fs.fslogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.fs.fslogin.R;

/**
 * Asks the user to confirm the number in the "phone" extra; confirming returns it under the same
 * key with RESULT_OK, correcting it goes back to the form.
 */
public class SecurityConfirmationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fslogin_security_confirmation_activity);
        // Shown and returned as received, null included.
        final String phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.fslogin_confirmation_phone)).setText(phone);

        findViewById(R.id.fslogin_confirmation_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number goes back under the same "phone" key it came in with.
                setResult(RESULT_OK, new Intent().putExtra("phone", phone));
                finish();
            }
        });
        findViewById(R.id.fslogin_confirmation_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without a result gives the caller RESULT_CANCELED, which is how a
                // correction is told apart from a confirmation.
                finish();
            }
        });
    }
}
