/*
 * Extends the Unity player activity so that an instance resumed while not the root of its task
 * closes itself.
 */
package com.zalvalin;

import com.unity3d.player.UnityPlayerActivity;

/**
 * 继承自UnityPlayerActivity的自定义Activity
 * 主要用于处理应用的恢复逻辑
 */
public class Activity extends UnityPlayerActivity {

    /**
     * 当Activity恢复时调用
     * 如果当前不是任务的根活动，则结束该活动
     */
    @Override
    public void onResume() {
        if(!isTaskRoot()) {
            finish();
        }
        // Runs even after finish(), because Android requires every onResume override to call the
        // superclass.
        super.onResume();
    }
}
