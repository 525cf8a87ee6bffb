/*
 * A square menu button built on FilledButton, using the list font with width and height both taken
 * from menu_button_size and the corner radius from menu_button_radian. Its compound drawables are
 * resized to one fixed square, and the vertical padding depends on whether any drawable is
 * present, with no horizontal padding.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ListFont;

public class MenuButton extends FilledButton {
    public MenuButton(@NonNull Context context) {
        super(context);
    }

    public MenuButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        // BOTTOM's vertical bits contain CENTER's, so the text ends up bottom-aligned and
        // horizontally centred.
        setGravity(Gravity.BOTTOM|Gravity.CENTER);
        // This runs after super.init, so this fixed pixel width wins over any width set there. It
        // uses the same dimension as getButtonHeight, which keeps the button square.
        setWidth(getResources().getDimensionPixelSize(R.dimen.menu_button_size));
    }

    @Override
    public Typeface getCustomTypeface() {
        return ListFont.getTypeface(getContext());
    }

    @Override
    public int getCustomTextsize() {
        return ListFont.getTextSize();
    }

    @Override
    public int getButtonHeight() {
        return getResources().getDimensionPixelSize(R.dimen.menu_button_size);
    }

    @Override
    public int getBackgroundRadian() {
        return getResources().getDimensionPixelSize(R.dimen.menu_button_radian);
    }

    @Override
    public void initCompoundDrawableAndPadding() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean hasInit = false;
        for(int i = 0; i<drawables.length; i++){
            if(drawables[i] != null){
                // Bounds are set by hand because setCompoundDrawablesRelative below keeps each
                // drawable's current bounds. Every drawable present becomes a button_height
                // square, whatever its intrinsic size.
                drawables[i].setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.button_height),getResources().getDimensionPixelSize(R.dimen.button_height));
                hasInit = true;
            }
        }
        setCompoundDrawablesRelative(drawables[0],drawables[1],drawables[2],drawables[3]);
        // A single icon in any of the four slots is enough to switch to the with-drawable padding.
        // Horizontal padding stays 0 and drawable padding stays 0 in both branches.
        if(hasInit){
            setPadding(0,getResources().getDimensionPixelSize(R.dimen.menu_button_padding_with_drawable),0,getResources().getDimensionPixelSize(R.dimen.menu_button_padding_with_drawable));
            setCompoundDrawablePadding(0);

        }else{
            setPadding(0,getResources().getDimensionPixelSize(R.dimen.menu_button_padding_vertical),0,getResources().getDimensionPixelSize(R.dimen.menu_button_padding_vertical));
            setCompoundDrawablePadding(0);
        }
    }
}
