/*
 * Represents one module of the home grid with its stored fields. The constructor sets every field;
 * setters change name, type, image, editability, visibility and position, while id and module_id
 * stay fixed. Identity is module_id alone, so two entries for the same module are equal whatever
 * their position or visibility.
 */
package logic.bean;

import android.content.Context;

/**
 * One module of the home grid (table drag_item; GetAllModules "modules" entries). module_img is
 * either an image URL or the name of a bundled drawable.
 */
public class DragItemInfo {

	/**
	 * id and module_id have no setters, and module_id is the only field that equals and hashCode
	 * read.
	 */
	private int id;
	private int module_id;
	private String module_name;
	private int module_type;
	private String module_img;
	private int editable;
	private int visible;
	private int position;

	public DragItemInfo(int id, int module_id, String module_name, int module_type, String module_img, int editable,
			int visible, int position) {
		this.id = id;
		this.module_id = module_id;
		this.module_name = module_name;
		this.module_type = module_type;
		this.module_img = module_img;
		this.editable = editable;
		this.visible = visible;
		this.position = position;
	}

	/**
	 * @return the drawable named by module_img, 0 if there is none
	 */
	public int getImageRes(Context context) {
		// getIdentifier resolves the name at run time, so a module_img that holds a URL matches no
		// drawable and yields 0.
		return context.getResources().getIdentifier(module_img, "drawable", context.getPackageName());
	}

	public int getId() {
		return id;
	}

	public int getModule_id() {
		return module_id;
	}

	public String getModule_name() {
		return module_name;
	}

	public void setModule_name(String module_name) {
		this.module_name = module_name;
	}

	public int getModule_type() {
		return module_type;
	}

	public void setModule_type(int module_type) {
		this.module_type = module_type;
	}

	public String getModule_img() {
		return module_img;
	}

	public void setModule_img(String module_img) {
		this.module_img = module_img;
	}

	public int getEditable() {
		return editable;
	}

	public void setEditable(int editable) {
		this.editable = editable;
	}

	public int getVisible() {
		return visible;
	}

	public void setVisible(int visible) {
		this.visible = visible;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * equals and hashCode use only module_id: DragItemDao.changeDragItems finds a local module in
	 * the server's list by it.
	 */
	@Override
	public int hashCode() {
		// Using module_id itself as the hash means equal items always hash alike, so HashSet and
		// HashMap lookups by module work.
		return module_id;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false. Position, visibility and
		// the other fields play no part in the comparison.
		return obj instanceof DragItemInfo && ((DragItemInfo) obj).module_id == module_id;
	}
}
