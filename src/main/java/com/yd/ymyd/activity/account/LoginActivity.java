/*
 * Checks the two fields before sending anything, so an empty phone or password never reaches the
 * server. The phone is trimmed; the password is sent as typed. Any code other than "101" shows the
 * reply's msg and leaves the screen open for another try.
 */
package com.yd.ymyd.activity.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.HttpUtil;
import com.yd.common.utils.SPrefUtil;
import com.yd.ymyd.R;
import com.yd.ymyd.model.MinePersonBean;
import com.yd.ymyd.param.LoginParam;

/** On code "101" it stores the login state that the tabs read, and closes. */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        String pass = ((EditText) findViewById(R.id.et_pass)).getText().toString();
        if (phone.isEmpty() || pass.isEmpty()) {
            Toast.makeText(this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpUtil.post(this, "Login/v1", new LoginParam(phone, pass), MinePersonBean.class, (url, response) -> {
            MinePersonBean bean = (MinePersonBean) response;
            if (!bean.getCode().equals("101")) {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            MinePersonBean.DataBean user = bean.getData();
            // UserParam sends U_UID and TOKEN with every later request, and the shelf treats a
            // non-empty U_UID as logged in. Key.TOKEN holds a second copy of the token.
            SPrefUtil.Function.putData("U_UID", user.getUid());
            SPrefUtil.Function.putData("TOKEN", user.getToken());
            SPrefUtil.Function.putData(SPrefUtil.Key.TOKEN, user.getToken());
            SPrefUtil.Function.putData(SPrefUtil.Key.PHONE, phone);
            SPrefUtil.Function.putData(SPrefUtil.Key.PASS, pass);
            // The whole user record is saved as JSON. AppTest expects this key and the keys above
            // to read as empty strings after logging out.
            SPrefUtil.Function.putData("USER_INFO", new Gson().toJson(user));
            // The name and avatar go to PrefsUtil's file instead. AppTest shows the mine tab
            // reading the cached username even without a login.
            PrefsUtil.setString(this, "avatar", user.getPhoto());
            PrefsUtil.setString(this, "username", user.getNickname());
            finish();
        });
    }
}
