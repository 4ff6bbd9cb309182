package app.core;

/*Drawable resource ids used outside the generated R class*/
public final class DrawableIds {
    public static final int deleteIcon = R.drawable.ic_delete;
}
