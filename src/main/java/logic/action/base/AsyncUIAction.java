/*
 * Base for UI actions that run tasks on the owning activity's service and receive the results as
 * that service's listener. The constructor binds the activity, optionally records the instance in
 * a class-name registry that getSelf reads, registers as a listener and then calls create. finish
 * later unregisters the action and disposes it.
 */
package logic.action.base;

import base.tina.core.log.LogPrinter;
import base.tina.core.task.AbstractListener;
import base.tina.core.task.infc.IDisposable;

import com.tgx.tina.android.ipc.framework.BaseActivity;

import java.util.HashMap;

/**
 * <pre>
 *     本地持有BaseActivity对象,子类可直接访问activity;
 *     构造时向activity的服务注册自身为任务监听器
 * </pre>
 * 
 */
public abstract class AsyncUIAction<T extends BaseActivity> extends
		AbstractListener implements IDisposable {

	/** 缓存class.name作为唯一标识 */
	private static final HashMap<String, AsyncUIAction<? extends BaseActivity>> gUiActions = new HashMap<String, AsyncUIAction<? extends BaseActivity>>();

	protected T bActivity;

	/** 对象释放置变量 */
	protected boolean enabled = true;

	/**
	 * @param clazz
	 *            class类型查询
	 * @return AsyncUIAction<?> 泛型对象
	 */
	public static final AsyncUIAction<?> getSelf(Class<? extends AsyncUIAction<?>> clazz) {
		// Returns null when no single-mode instance of that class was constructed, because
		// non-single instances are never put in the registry.
		return gUiActions.get(clazz.getName());
	}

	/**
	 * @param className
	 *            class类型的全限定名称
	 * @return AsyncUIAction&lt;?&gt; 泛型对象
	 */
	public static final AsyncUIAction<?> getSelf(String className) {
		return gUiActions.get(className);
	}

	public AsyncUIAction(T baseActivity) {
		this(baseActivity, false);
	}

	/**
	 * @param baseActivity
	 *            持有的activity
	 * @param single
	 *            单例模式
	 */
	public AsyncUIAction(T baseActivity, boolean single) {
		bActivity = baseActivity;
		// Fails before any registration, so an activity whose service is not set leaves behind no
		// listener and no registry entry.
		if (bActivity.mAService == null) {
			throw new NullPointerException();
		}

		if (single) {
			AsyncUIAction<? extends BaseActivity> asyncUIAction = gUiActions
					.get(getClass().getName());

			if (asyncUIAction != null) {
				// The earlier instance of the same class stops receiving results and is replaced
				// in the registry by this one.
				baseActivity.mAService.removeListener(asyncUIAction
						.getBindSerial());
				LogPrinter.w(null, getClass().getName()
						+ " reentrant add! plz check your logic~");
			}

			gUiActions.put(getClass().getName(), this);
		}

		boolean success = bActivity.mAService.addListener(this);

		if (!success) {
			System.err.println("add ITaskListener :" + this + " failed");
		}

		// Runs inside the base constructor, so a subclass's own field initializers have not run
		// yet when create executes.
		create();
	}

	/**
	 * 更新持有的baseActivity后启动任务.
	 * 
	 * @param arg
	 *            泛型参传递
	 * @param baseActivity
	 *            baseActivity
	 */
	public <E> void start(E arg, T baseActivity) {
		bActivity = baseActivity;
		start(arg);
	}

	/**
	 * 该方法会做适当的资源释放工作,但不会解除单例模式.
	 */
	public void finish() {
		// Leaves the registry entry in place, so getSelf can still return this instance after it
		// is disabled and its activity is cleared.
		bActivity.mAService.removeListener(getBindSerial());
		enabled = false;
		dispose();
	}

	/**
	 * 不能保证面对并发访问不会出现错误
	 */
	@Override
	public boolean isDisposable() {
		return !enabled;
	}

	/**
	 * <pre>
	 * 默认清理内容为:
	 *    持有的对象置null
	 * 该过程不做线程同步处理!
	 * </pre>
	 */
	@Override
	public void dispose() {
		bActivity = null;
	}

	/**
	 * 构造时回调,供子类初始化使用
	 */
	public abstract void create();

	/**
	 * 启动任务
	 * 
	 * @param arg
	 *            泛型参传递
	 */
	public abstract <E> void start(E arg);

}
