// Stand-in for RxPermissions: asks Android for permissions through a headless support Fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the request at call time, not on subscribe as the library does. The ReplaySubject
     * holds the answers for a subscriber that arrives later.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return Observable.fromIterable(results(activity, permissions, new String[0], new int[0]));
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment f = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PermissionsFragment();
            // added when the manager is free: the caller may be inside a fragment transaction
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
        }
        ReplaySubject<Permission> subject = ReplaySubject.create();
        int code = ++f.lastCode & 0xff;
        f.pending.put(code, new Object[]{permissions, subject, missing.toArray(new String[0])});
        if (f.isAdded()) {
            f.requestPermissions((String[]) f.pending.get(code)[2], code);
        }
        return subject;
    }

    /** One Permission per name, in order; names in asked take their answer from results. */
    static List<Permission> results(FragmentActivity a, String[] names, String[] asked, int[] answers) {
        List<Permission> list = new ArrayList<>();
        for (String name : names) {
            boolean granted = ContextCompat.checkSelfPermission(a, name) == PackageManager.PERMISSION_GRANTED;
            for (int i = 0; i < asked.length && i < answers.length; i++) {
                if (asked[i].equals(name)) {
                    granted = answers[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            list.add(new Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(a, name)));
        }
        return list;
    }

    public static class PermissionsFragment extends Fragment {
        final SparseArray<Object[]> pending = new SparseArray<>();
        int lastCode;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (int i = 0; i < pending.size(); i++) {
                requestPermissions((String[]) pending.valueAt(i)[2], pending.keyAt(i));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Object[] p = pending.get(requestCode);
            if (p == null) {
                return;
            }
            pending.remove(requestCode);
            ReplaySubject<Permission> subject = (ReplaySubject<Permission>) p[1];
            for (Permission r : results(getActivity(), (String[]) p[0], permissions, grantResults)) {
                subject.onNext(r);
            }
            subject.onComplete();
        }
    }
}
