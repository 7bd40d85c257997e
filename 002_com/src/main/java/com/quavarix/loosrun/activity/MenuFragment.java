package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;

/** 首页侧边菜单: 用户昵称; 未登录时点击去登录 */
public class MenuFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_right_menu, container, false);
        final UserSession session = UserSession.getInstance(getActivity());
        ((TextView) view.findViewById(R.id.nick_tv_my)).setText(session.isLoggedIn() ? session.getNickname() : "未登录");
        view.findViewById(R.id.ll_myinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!session.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        return view;
    }
}
