/*
 * Subclasses implement start to find a device and then call bind. bind adds the device to the home
 * that CurrentHomeHolder names and reports the outcome to IBindView through finishWithConfig.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

/** Binds a found device into the current home and ends the configuration with the outcome. */
public abstract class DeviceBindPresenter {
    protected final IBindView mBindView;

    public DeviceBindPresenter(Context context, IBindView bindView) {
        mBindView = bindView;
    }

    /** Starts looking for devices to bind. */
    public abstract void start();

    protected void bind(final DeviceBean dev) {
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId())
                .bindWiredDevice(dev.getDevId(), new ITuyaDataCallback<DeviceBean>() {
                    @Override
                    public void onSuccess(DeviceBean result) {
                        // On success, the id is taken from the device the SDK returns. On error,
                        // it is taken from the device that was asked for.
                        mBindView.finishWithConfig(result.getDevId(), true);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        mBindView.finishWithConfig(dev.getDevId(), false);
                    }
                });
    }

    public interface IBindView {
        void finishWithConfig(String deviceId, boolean success);
    }
}
