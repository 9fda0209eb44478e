/*
 * Builds its screen in code and starts the speech engine in init when one exists. Recognition
 * callbacks then write the best match into the text field and the listening dialog: partial
 * results update the field while the user speaks, and final results or an error close the dialog.
 * Pressing the button returns whatever the field holds, edited or not, and onDestroy closes the
 * dialog and releases the engine.
 */
package com.syvonia.branedor.clinical.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.dialog.VoiceDialog;
import com.syvonia.branedor.common.interf.IDialog;

import java.util.ArrayList;

/**
 * 语音输入
 * Voice-to-text input for the chat (request code 1000). What the speech engine hears goes into an
 * editable field; without an engine the user types there. "完成" returns the text under "SEND_MSG"
 * with RESULT_OK, and the chat puts it into its input field.
 */
public class VoiceActivity extends BaseActivity implements IDialog, RecognitionListener {

    private EditText etVoiceContext;
    private SpeechRecognizer recognizer;
    private VoiceDialog voiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etVoiceContext = new EditText(this);
        etVoiceContext.setHint("请说话或输入文字");
        Button btnSure = new Button(this);
        btnSure.setText("完成");
        // onClick does not check which view was pressed, so any view wired to this activity's
        // listener finishes the screen with a result.
        btnSure.setOnClickListener(this);
        root.addView(etVoiceContext, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(btnSure, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void init() {
        // Without an engine, recognizer and voiceDialog stay null, and the null checks in
        // cancelButton, showResult, closeDialog and onDestroy rely on that.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(this);
        recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for interim text, which arrives in onPartialResults and fills the field while the
        // user is still speaking.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        voiceDialog = new VoiceDialog(this, "正在聆听…", this);
        voiceDialog.show();
        // The listener is set before listening starts, so no early callback is lost.
        recognizer.startListening(intent);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        // The text may be empty when nothing was heard or typed, and the result is still
        // RESULT_OK.
        data.putExtra("SEND_MSG", etVoiceContext.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The stop button of the listening dialog ends the recognition.
     */
    @Override
    public void cancelButton(int clickType) {
        // stopListening ends capture but lets the engine recognize what it already heard; that
        // arrives in onResults or onError, which close the dialog.
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    @Override
    public void sureButton(int clickType) {

    }

    private void showResult(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Candidates come best first, so index 0 is taken; a missing or empty list leaves the
        // field unchanged.
        if (texts != null && texts.size() != 0) {
            etVoiceContext.setText(texts.get(0));
            // Puts the cursor after the text so that further typing appends to it.
            etVoiceContext.setSelection(etVoiceContext.length());
            if (voiceDialog != null) {
                voiceDialog.setTextContext(texts.get(0));
            }
        }
    }

    private void closeDialog() {
        // onResults, onError and onDestroy can all call this, so the isShowing check keeps a
        // second dismiss from running.
        if (voiceDialog != null && voiceDialog.isShowing()) {
            voiceDialog.dismiss();
        }
    }

    @Override
    public void onResults(Bundle results) {
        showResult(results);
        closeDialog();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        showResult(partialResults);
    }

    @Override
    public void onError(int error) {
        // Any error code closes the dialog but keeps whatever text is already in the field.
        closeDialog();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy avoids leaking its window; destroy then frees
        // the engine connection.
        closeDialog();
        if (recognizer != null) {
            recognizer.destroy();
        }
        super.onDestroy();
    }
}
