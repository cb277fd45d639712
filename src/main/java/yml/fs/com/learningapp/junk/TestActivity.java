/*
 * Activity that only runs the base AppCompatActivity creation and sets no layout of its own.
 */
package yml.fs.com.learningapp.junk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
