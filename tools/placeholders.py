#!/usr/bin/env python3
"""Draws the placeholder art that the app's code and image-only buttons show: one solid shape
each and, on a button, its word. Not part of the build: the PNGs are committed.
Needs Pillow and a CJK font (Debian: python3-pil, fonts-wqy-zenhei); from the repository root:
    /usr/bin/python3 tools/placeholders.py [font.ttc]
"""
import os
import sys

from PIL import Image, ImageDraw, ImageFont

FONT = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc"
RES = "src/main/res/"
WHITE, BLUE, RED = "#FFFFFF", "#1E88E5", "#D32F2F"

# (file under res/, shape, width, height, colour, word, word colour)
ART = [
    # image-only buttons
    ("mipmap-xhdpi/ic_home_shortcut_center", "oval", 104, 104, BLUE, "快捷", WHITE),
    ("mipmap-xhdpi/ic_home_shortcut_close", "oval", 80, 80, "#616161", "关闭", WHITE),
    ("mipmap-xhdpi/ic_mine_version_update", "rect", 96, 96, "#2E7D32", "更新", WHITE),
    ("mipmap-xhdpi/ic_comm_back", "rect", 64, 48, WHITE, "返回", BLUE),
    ("mipmap-xhdpi/ic_comm_switch_camera", "oval", 96, 96, "#424242", "切换", WHITE),
    ("mipmap-xhdpi/ic_comm_delete", "oval", 48, 48, RED, "删除", WHITE),
    ("mipmap-xhdpi/ic_user_pwd_show", "rect", 64, 64, "#2E7D32", "显示", WHITE),
    ("mipmap-xhdpi/ic_user_pwd_hide", "rect", 64, 64, "#616161", "隐藏", WHITE),
    ("mipmap-xhdpi/ic_user_clear", "oval", 64, 64, "#757575", "清除", WHITE),
    ("mipmap-xhdpi/ic_user_retry", "oval", 96, 96, BLUE, "重拍", WHITE),
    ("mipmap-xhdpi/ic_gcy_programa_more", "rect", 48, 48, WHITE, "更多", BLUE),
    ("mipmap-xhdpi/ic_org_contacts", "rect", 96, 48, WHITE, "通讯录", BLUE),
    ("mipmap-xhdpi/ic_attendance_point_add", "rect", 64, 48, WHITE, "添加", BLUE),
    ("mipmap-xhdpi/ic_attendance_point_edit", "oval", 80, 80, BLUE, "编辑", WHITE),
    ("mipmap-xhdpi/ic_attendance_point_delete", "oval", 80, 80, RED, "删除", WHITE),
    ("mipmap-xhdpi/ic_complaint_play", "oval", 64, 64, BLUE, "播放", WHITE),
    ("mipmap-xhdpi/ic_safety_add", "oval", 48, 48, WHITE, "新增", BLUE),
    ("mipmap-xhdpi/ic_mine_certificate_add", "rect", 96, 72, "#DDDDDD", "添加", "#424242"),
    ("mipmap-xhdpi/ic_wallet_red_packet_open", "oval", 96, 96, "#FFC107", "开", "#B71C1C"),
    ("mipmap-xhdpi/ic_wallet_red_packet_close", "oval", 80, 80, WHITE, "关闭", "#C62828"),
    ("mipmap-xhdpi/ic_train_select", "rect", 48, 48, BLUE, "选择", WHITE),
    ("mipmap-xhdpi/ic_train_view_worker", "rect", 96, 48, "#00897B", "人员", WHITE),
    ("mipmap-xhdpi/ic_train_rollcall", "rect", 96, 48, "#3949AB", "点名", WHITE),
    ("mipmap-xhdpi/ic_train_attendance", "rect", 96, 48, "#2E7D32", "考勤", WHITE),
    ("mipmap-xhdpi/ic_train_qrcode", "rect", 96, 48, "#424242", "二维码", WHITE),
    ("mipmap-xhdpi/ic_train_notified", "rect", 96, 48, "#EF6C00", "通知", WHITE),
    ("drawable-xhdpi/shape_safety_adder", "rect", 96, 96, "#CCCCCC", "添加", "#424242"),
    ("drawable-xhdpi/shape_complaint_adder", "rect", 96, 96, "#CCCCCC", "添加", "#424242"),
    ("drawable-xhdpi/shape_train_add_attachment", "rect", 96, 96, "#CCCCCC", "添加", "#424242"),
    # art that the code names, beside its own label
    ("mipmap-xhdpi/ic_home_shortcut_attendance", "oval", 96, 96, "#2E7D32", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_attendance_point", "oval", 96, 96, "#00897B", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_authorization", "oval", 96, 96, "#558B2F", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_complaint", "oval", 96, 96, "#6A1B9A", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_create_training", "oval", 96, 96, "#1565C0", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_daly", "oval", 96, 96, "#6D4C41", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_hand_complaint", "oval", 96, 96, "#4527A0", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_safety", "oval", 96, 96, "#F57C00", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_salary_feedback", "oval", 96, 96, "#AD1457", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_salary_pay", "oval", 96, 96, "#C62828", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_scan", "oval", 96, 96, "#0277BD", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_technique", "oval", 96, 96, "#EF6C00", "", ""),
    ("mipmap-xhdpi/ic_home_shortcut_training_attendance", "oval", 96, 96, "#3949AB", "", ""),
    ("mipmap-xhdpi/ic_info_programa_add", "oval", 28, 28, "#4CAF50", "", ""),
    ("mipmap-xhdpi/ic_info_programa_remove", "oval", 28, 28, "#E53935", "", ""),
    ("mipmap-xhdpi/ic_mine_male", "oval", 32, 32, "#2196F3", "", ""),
    ("mipmap-xhdpi/ic_mine_female", "oval", 32, 32, "#E91E63", "", ""),
    ("mipmap-xhdpi/ic_salary_satisfaction_blue", "oval", 48, 48, BLUE, "", ""),
    ("mipmap-xhdpi/ic_salary_unsatisfaction_org", "oval", 48, 48, "#FB8C00", "", ""),
    ("drawable/bg_gcy_welcome_1", "rect", 72, 128, BLUE, "", ""),
    ("drawable/bg_gcy_welcome_2", "rect", 72, 128, "#43A047", "", ""),
    ("drawable/bg_gcy_welcome_3", "rect", 72, 128, "#FB8C00", "", ""),
]

SCALE = 4  # drawn large, then scaled down for smooth edges

for name, shape, w, h, colour, word, word_colour in ART:
    img = Image.new("RGBA", (w * SCALE, h * SCALE), (0, 0, 0, 0))
    draw = ImageDraw.Draw(img)
    box = (0, 0, w * SCALE - 1, h * SCALE - 1)
    (draw.ellipse if shape == "oval" else draw.rectangle)(box, fill=colour)
    if word:
        # The word fills at most 3/4 of the shape's width (less inside a circle) and half its height.
        room = w * SCALE * (0.66 if shape == "oval" else 0.8)
        size = h * SCALE // 2
        font = ImageFont.truetype(FONT, size)
        while draw.textlength(word, font=font) > room:
            size -= 1
            font = ImageFont.truetype(FONT, size)
        draw.text((w * SCALE / 2, h * SCALE / 2), word, font=font, fill=word_colour, anchor="mm")
    path = RES + name + ".png"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    img.resize((w, h), Image.LANCZOS).save(path, optimize=True)
