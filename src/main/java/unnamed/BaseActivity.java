package unnamed;

/** The framework's base activity (com.tuyasmart.stencil.base.activity.BaseActivity) under the name some screens use. */
public abstract class BaseActivity extends com.tuyasmart.stencil.base.activity.BaseActivity {
}
