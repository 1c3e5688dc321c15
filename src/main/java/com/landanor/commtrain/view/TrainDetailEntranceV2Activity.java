/*
 * Adapts the V2 train detail screen to entrance training under "/train/detail/entrance/v2". It
 * swaps in its own layout and answers attempts to change type or lecturer with a toast. It also
 * renders lecturers and training levels from the train's level list.
 */
package com.landanor.commtrain.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.TrainDetail;

@Route(path = "/train/detail/entrance/v2")
public class TrainDetailEntranceV2Activity extends TrainDetailV2Activity{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_train_train_detail_info;
    }




    @Override
    public void selectType(TrainDetail train) {
        // The parent's selection logic still runs before the toast appears.
        super.selectType(train);
        showToast("入场培训无法更改此选项");
    }

    @Override
    public void selectLecturer() {
        // Unlike selectType, this does not call the parent, so only the toast appears.
        showToast("入场培训无法更改此选项");
    }

    @Override
    protected void showLecturer(TrainDetail train) {
        // Adds one name per recognised level, separated by two spaces. PROJECT and GROUP both take
        // the second user, so levels ["ENTERPRISE","PROJECT"] give "first  second".
        StringBuilder lecturer = new StringBuilder();

        //讲师
        if (train.getLevels() != null){
            for(String trainLevel : train.getLevels()){
                if("ENTERPRISE".equals(trainLevel)) {
                    if (train.getFirstUser()!= null)
                        lecturer.append(lecturer.length() > 0 ? "  " : "").append(train.getFirstUser().getName());//讲师
                }
                else if("PROJECT".equals(trainLevel)) {
                    if (train.getSecondUser()!= null)
                        lecturer.append(lecturer.length() > 0 ? "  " : "").append(train.getSecondUser().getName());//讲师
                }
                else if("GROUP".equals(trainLevel)) {
                    if (train.getSecondUser()!= null)
                        lecturer.append(lecturer.length() > 0 ? "  " : "").append(train.getSecondUser().getName());//讲师
                }
            }

            // Only reached when levels is non-null; otherwise the lecturer text is left as it was.
            mTvLecturerName.setText(lecturer.toString());//讲师
        }
    }

    @Override
    protected void showTrainType(TrainDetail train) {
        StringBuilder level = new StringBuilder();
        if (train.getLevels() != null) {
            for (String trainLevel : train.getLevels()) {
                if ("ENTERPRISE".equals(trainLevel))
                    level.append(level.length() > 0 ? "\n" : "").append("企业");
                else if ("PROJECT".equals(trainLevel))
                    level.append(level.length() > 0 ? "\n" : "").append("项目");
                else if ("GROUP".equals(trainLevel))
                    level.append(level.length() > 0 ? "\n" : "").append("班组");
            }
        }
        // The text is set even when empty, so a null or unmatched level list clears it. For
        // example, ["PROJECT","GROUP"] gives 项目 and 班组 on two lines.
        mTvType.setText(level.toString());
    }


}
