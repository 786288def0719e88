/*
 * start asks the SDK for the unbound wired devices of the current home and binds the first one.
 * IScanView is told what was found, and the outcome of the bind goes to IBindView through
 * DeviceBindPresenter.bind.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/** Looks for a wired device that waits to be bound and binds the first one found. */
public class FreeScanWiredPresenter extends DeviceBindPresenter {
    private final IScanView mScanView;

    public FreeScanWiredPresenter(Context context, IBindView bindView, IScanView scanView) {
        super(context, bindView);
        mScanView = scanView;
    }

    @Override
    public void start() {
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId())
                .queryUnboundWiredDevices(new ITuyaDataCallback<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> result) {
                        // An empty result and an error both show not-found, so the view cannot
                        // tell them apart. When several devices come back, only the first is used.
                        if (result.isEmpty()) {
                            mScanView.showDeviceNotFound();
                        } else {
                            // The device is shown as found before the bind request starts.
                            mScanView.showDeviceFound(result.get(0));
                            bind(result.get(0));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        mScanView.showDeviceNotFound();
                    }
                });
    }

    public interface IScanView {
        void showDeviceFound(DeviceBean dev);

        void showDeviceNotFound();
    }
}
