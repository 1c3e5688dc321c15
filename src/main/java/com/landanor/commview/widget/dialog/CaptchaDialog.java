/*
 * Builds a dialog with one text field, a send button with a countdown, and cancel and submit
 * buttons, and forwards each user action to a caller-supplied OnClickListener. The constructor
 * inflates and binds the content view, wires the buttons and the text watcher, then puts the send
 * button and the error line into their idle state. Pressing send starts a countdown subscription
 * whose Disposable is kept in mCompositeDisposable. Both dismissal and resetBtnCaptcha clear that
 * container, so the button stops updating. showError and hideError swap a single error line with a
 * single hint line.
 */
package com.landanor.commview.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanor.commview.R;
import com.landanor.commview.R2;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class CaptchaDialog extends MsgDialog {

    /**
     * Holds the countdown subscriptions. clear() rather than dispose() is used so the container
     * stays usable, and a later countdown can still be added after the dialog is dismissed and
     * shown again.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @BindView(R2.id.tv_phone)
    EditText mTvPhone;
    @BindView(R2.id.tv_error)
    TextView mTvError;
    @BindView(R2.id.tv_hint)
    TextView mTvHint;
    @BindView(R2.id.btn_send_captcha)
    Button mBtnSendCaptcha;

    /**
     * Must not be null, because the send, cancel and submit paths all call it without a check.
     */
    final OnClickListener mClickListener;


    public CaptchaDialog(Context context, OnClickListener listener) {
        super(context);
        setBackButtonEnable(true);
        mClickListener = listener;

        View ContentView = LayoutInflater.from(context).inflate(R.layout.layout_comm_captcha_dialog_content, null, false);
        // Binding has to happen before any bound field is used below; until then mTvPhone,
        // mTvError, mTvHint and mBtnSendCaptcha are still null.
        ButterKnife.bind(this, ContentView);

        setTitle("请输验证码");
        setCenterView(ContentView);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mCompositeDisposable.clear();
            }
        });

        setButton1("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mClickListener.onCancel(dialog);
            }
        });
        setButton2("提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is trimmed first, so input made only of spaces counts as empty. In that
                // case only the error is shown and the listener is not called.
                String phone = mTvPhone.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {


                    mClickListener.onCommit(dialog, phone);
                } else {
                    showError("验证码不能为空");
                }
            }
        });

        mTvPhone.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides a shown error and brings back the hint, including an edit made
                // through setCaptcha.
                hideError();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts with the send button enabled under its idle label, and with the hint shown
        // instead of the error.
        resetBtnCaptcha();
        hideError();
    }


    protected void showCountDown() {
        RxUtil.interval(1, 60, 0, 1000)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns each emitted value into seconds left, so a value of 1 is shown as
                        // 59 and a value of 15 as 45.
                        return 60 - aLong;
                    }
                })
                .compose(RxUtil.<Long>threadTransformer())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets dismissal or resetBtnCaptcha stop
                        // the ticks. Once it is cleared, neither onComplete nor onError runs,
                        // which is why resetBtnCaptcha restores the label itself.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBtnSendCaptcha.setText(String.format("%d秒后重试", aLong));
                        mBtnSendCaptcha.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whether the stream fails or ends, the button gets its idle label back
                        // and becomes clickable again.
                        mBtnSendCaptcha.setText("发送验证码");
                        mBtnSendCaptcha.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        mBtnSendCaptcha.setText("发送验证码");
                        mBtnSendCaptcha.setEnabled(true);
                    }
                });
    }

    public void showError(String result) {
        mTvError.setText(result);
        mTvError.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.GONE);
    }

    public void hideError() {
        mTvError.setVisibility(View.GONE);
        mTvHint.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.btn_send_captcha)
    public void onViewClicked(View view) {
        // A click for which DebounceUtil.check returns true is dropped entirely: no countdown
        // starts and no callback is made.
        if (DebounceUtil.check(view)) return;

        // The countdown starts before the caller is told to send. The caller can therefore call
        // resetBtnCaptcha from onSendCaptcha or later, for example when sending failed, to
        // re-enable the button at once.
        showCountDown();
        mClickListener.onSendCaptcha();
    }

    public void resetBtnCaptcha() {
        mCompositeDisposable.clear();
        mBtnSendCaptcha.setText("发送验证码");
        mBtnSendCaptcha.setEnabled(true);
    }

    public void setCaptcha(String verifyCode) {
        // Fills the input field. This also fires the text watcher, so any shown error is hidden.
        mTvPhone.setText(verifyCode);
    }

    /**
     * Callbacks for the three buttons. onCommit receives the trimmed field text, which is never
     * empty.
     */
    public interface OnClickListener {

        void onSendCaptcha();

        void onCancel(DialogInterface dialog);

        void onCommit(DialogInterface dialog, String phone);
    }
}
