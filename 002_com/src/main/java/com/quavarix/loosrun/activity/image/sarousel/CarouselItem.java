/*
 * Holds one carousel entry as nine string properties with plain getters and setters.
 * CycleViewPager reads getName for the page title and hands the whole item back to its click
 * callback.
 */
package com.quavarix.loosrun.activity.image.sarousel;

/** 轮播图的一项 */
public class CarouselItem {
    /**
     * All fields start null until their setter is called.
     */
    private String name, url, text, target, tag, share, content, title, type;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getShare() { return share; }
    public void setShare(String share) { this.share = share; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
