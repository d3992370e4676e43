/*
 * Lets the user draw a signature on a CaptureSignature view, saves it as a PNG file and returns
 * that file's absolute path to the calling activity. The done button copies the view's bitmap into
 * the sign field on the UI thread. SaveSignatureTask then compresses and writes it on a worker
 * thread and finishes the activity from onPostExecute. The static CaptureSignature.drawn flag
 * gates saving and is reset after a cancel or a started save. The result is RESULT_OK with the
 * "current_file_path" extra only after a successful write; every other exit leaves
 * RESULT_CANCELED.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureActivity extends AppCompatActivity {

    private CaptureSignature signView;
    private Button cancel, done;
    /**
     * Bitmap captured by the done handler before the task starts; the worker thread reads it, so
     * it must be assigned before execute() is called.
     */
    private Bitmap sign;
    private TextView mSignTip;
    private SaveSignatureTask mSaveImage;
    private Activity activity;

    /**
     * True when the launching intent carries "electronic" as true; it only changes the name of the
     * saved file.
     */
    private boolean mElectronic = false;
    /**
     * Written on the worker thread once the file exists and read in onPostExecute, which AsyncTask
     * runs after doInBackground returns.
     */
    private String currentFilePath = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signatureview);

        if (getIntent().getExtras() != null) {
            // getBoolean returns false when the key is absent, so a missing extra keeps the
            // default name "sign.png".
            mElectronic = getIntent().getExtras().getBoolean("electronic");
        }

        activity = this;
        signView = (CaptureSignature) findViewById(R.id.capturesign);
        done = (Button) findViewById(R.id.done);
        cancel = (Button) findViewById(R.id.cancel);
        mSignTip = (TextView) findViewById(R.id.signtip);
        // Leaving before a save finishes reports a cancel.
        setResult(RESULT_CANCELED);

        // Hides the hint on the first touch. Returning false leaves the event unconsumed, so the
        // signature view still receives it and can draw.
        signView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mSignTip != null) {
                    if (mSignTip.getVisibility() == View.VISIBLE) {
                        mSignTip.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared drawn flag together with the canvas, so done does nothing
                // until the user draws again.
                CaptureSignature.drawn = false;
                signView.clearCanvas();
                setResult(RESULT_CANCELED);
            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a drawn signature the tap is ignored and the activity stays open.
                if (CaptureSignature.drawn) {
                    // Hiding both buttons keeps a second tap from starting another save while this
                    // one runs.
                    done.setVisibility(View.GONE);
                    cancel.setVisibility(View.GONE);
                    signView.setBackgroundColor(Color.TRANSPARENT);
                    sign = signView.getBitmap();
                    mSaveImage = new SaveSignatureTask();
                    mSaveImage.execute();
                    // The flag is static, so resetting it here keeps a later instance of this
                    // activity from counting an old signature as drawn.
                    CaptureSignature.drawn = false;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public final class SaveSignatureTask extends AsyncTask<String, String, Integer> {
        /**
         * The system calls this to perform work in a worker thread and delivers
         * it the parameters given to AsyncTask.execute()
         */
        @Override
        public Integer doInBackground(String... args) {

            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 80 has no effect on the output.
                sign.compress(Bitmap.CompressFormat.PNG, 80, bytes);
                File file = null;
                String filename = "sign.png";
                if (mElectronic) {
                    filename = "otm-sign.png";
                }
                try {

                    file = AppConstants.createFile(SignatureActivity.this.activity, filename, ".png");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (file != null) {
                    // If createFile failed, currentFilePath stays null and the write below fails.
                    currentFilePath = file.getAbsolutePath();
                }

                // A null file makes this constructor throw, and the outer catch turns that into a
                // result of 1.
                FileOutputStream out = new FileOutputStream(file);
                bytes.writeTo(out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }

            // A failure above returns 1; a completed write returns 0.
            return 0;
        }

        /**
         * The system calls this to perform work in the UI thread and delivers
         * the result from doInBackground()
         */
        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            if (result != 0) {
                // The write failed, so the RESULT_CANCELED set in onCreate is kept.
                SignatureActivity.this.finish();
                return;
            }

            // Callers read the saved path from the "current_file_path" extra.
            Intent resultintent = new Intent();
            resultintent.putExtra("current_file_path", currentFilePath);
            // RESULT_OK is sent only when the write succeeded.
            setResult(RESULT_OK, resultintent);
            SignatureActivity.this.finish();
        }
    }


}
