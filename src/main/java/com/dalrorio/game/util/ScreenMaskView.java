/*
 * Fills the bars left over when a 640x960 design is fitted to the screen. init loads an image
 * asset and works out two bar rectangles from the display size. onDraw stretches the image's
 * top-left 42x42 region into both rectangles. If the aspect ratios match exactly, or the asset
 * fails to load, nothing is drawn.
 */
package com.dalrorio.game.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class ScreenMaskView extends View {

    Rect _rect1;
    Rect _rect2;
    Rect _imageRect;
    Bitmap _image;

    public ScreenMaskView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(_rect1 != null && _rect2 != null && _image != null)
        {
            canvas.drawBitmap(_image, _imageRect, _rect1, null);
            canvas.drawBitmap(_image, _imageRect, _rect2, null);
        }

        super.onDraw(canvas);
    }

    void init()
    {
        _imageRect = new Rect(0,0,42,42);

        AssetManager assets = getResources().getAssets();

        try {
            InputStream is = assets.open("common_screen_empty.png");
            _image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Uses the whole display's pixel size, read once here rather than the view's own bounds,
        // so later size changes are not reflected.
        DisplayMetrics dm = this.getContext().getApplicationContext().getResources().getDisplayMetrics();

        Size _designSize = new Size(640, 960);
        Size _screenSize = new Size(dm.widthPixels, dm.heightPixels);
        if(_screenSize.width * 1.0f / _screenSize.height != _designSize.width * 1.0f/_designSize.height)
        {
            // 适配高度
            if(_screenSize.width * 1.0f / _designSize.width < _screenSize.height * 1.0f / _designSize.height)
            {
                // Width is the tighter fit, so the bars go top and bottom. For a 720x1600 screen
                // the scaled height is 1080 and _fHeight is 520, giving rect1 (0,1340,720,1600)
                // and rect2 (0,0,720,260).
                float _fHeight = _screenSize.height - _screenSize.width * 1.0f / _designSize.width * _designSize.height;
                _rect1 = new Rect(0, (int) (_screenSize.height - _fHeight / 2.0f), _screenSize.width, _screenSize.height);
                _rect2 = new Rect(0, 0, _screenSize.width, (int) (_fHeight / 2.0f));
            }
            else//适配宽度
            {
                // Height is the tighter fit, so the bars go left and right, each taking half of
                // the leftover width.
                float _fWidth = _screenSize.width - _screenSize.height * 1.0f / _designSize.height * _designSize.width;
                _rect1 = new Rect(0,0,(int)(_fWidth / 2.0f), _screenSize.height);
                _rect2 = new Rect((int)(_screenSize.width - _fWidth / 2.0f),0,_screenSize.width,_screenSize.height);
            }
        }
    }
}
